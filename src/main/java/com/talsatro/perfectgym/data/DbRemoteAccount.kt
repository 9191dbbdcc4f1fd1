package com.talsatro.perfectgym.data

data class DbRemoteAccount(val id: Long, val timestamp: Long, val isDeleted: Boolean,
                           val companyId: Long, val homeClubId: Long, val isSelected: Boolean, val remoteId: Long)
