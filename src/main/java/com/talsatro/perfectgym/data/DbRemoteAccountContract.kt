package com.talsatro.perfectgym.data

data class DbRemoteAccountContract(val id: Long, val timestamp: Long, val isDeleted: Boolean, val status: String,
                                   val startDate: String?, val cancelDate: String?, val endDate: String?,
                                   val companyId: Long, val paymentPlanId: Long, val remoteAccountId: Long)
