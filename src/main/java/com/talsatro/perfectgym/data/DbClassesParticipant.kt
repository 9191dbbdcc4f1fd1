/*
 * Room entity for one person on a class, linked by classesId, with nullable name, photo and social
 * link fields and flags for standby and cancellation.
 */
package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Indexes support fetching a class's participants and ordering by timestamp.
 */
@Entity(indices = [Index("timestamp"), Index("classesId")])
data class DbClassesParticipant(
        @PrimaryKey
        val id: Long,
        val timestamp: Long,
        val isDeleted: Boolean,
        val firstName: String?,
        val lastName: String?,
        val photoUrl: String?,
        val isStandby: Boolean,
        val isCanceled: Boolean,
        val classesId: Long,
        val instagramUrl: String?
)
