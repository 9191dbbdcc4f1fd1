package com.talsatro.perfectgym.data

data class DbPushNotification(
        val id: Long,
        val companyId: Long?,
        val content: String?,
        val sentDate: String,
        val subject: String?,
        val isDeleted: Boolean,
        val timestamp: Long,
        val isRead: Boolean
)
