/*
 * Defines the Room row holding progress on one challenge: an activity value, a completion
 * percentage and an optional day count.
 */
package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Room never generates the id here, so callers must supply it.
 */
@Entity(indices = [Index("challengeId"), Index("timestamp")])
data class DbChallengeProgress(
    @PrimaryKey(autoGenerate = false)
    val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean,
    val challengeId: Long,
    val activityValue: Int,
    val completionPercentage: Int,
    val completedInDays: Int?
)
