/*
 * Room table row for a push notification, holding its subject, content, send date and read state.
 */
package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * companyId, subject and content may be null, and sentDate is stored as text rather than as a
 * number.
 */
@Entity(indices = [Index("timestamp")])
data class DbPushNotification(
        @PrimaryKey
        val id: Long,
        val companyId: Long?,
        val content: String?,
        val sentDate: String,
        val subject: String?,
        val isDeleted: Boolean,
        val timestamp: Long,
        val isRead: Boolean
)
