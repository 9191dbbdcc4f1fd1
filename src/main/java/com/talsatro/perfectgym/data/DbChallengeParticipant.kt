/*
 * Defines the Room table row for one challenge participant, holding a ranking position and
 * optional name, photo and completion values.
 */
package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The indexes let queries filter by challenge or by timestamp without scanning the whole table.
 */
@Entity(indices = [Index("challengeId"), Index("timestamp")])
data class DbChallengeParticipant(
    @PrimaryKey
    val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean,
    val challengeId: Long,
    val accountId: Long,
    val firstName: String?,
    val lastName: String?,
    val photoUrl: String?,
    val position: Int,
    val completedInDays: Int?,
    val completionPercentage: Int?
)
