package com.talsatro.perfectgym.data

data class DbCompany(val id: Long,
                     val timestamp: Long,
                     val isDeleted: Boolean,
                     val isActive: Boolean,
                     val name: String,
                     val photoUrl: String?,
                     val isVisibleInUniversal: Boolean)
