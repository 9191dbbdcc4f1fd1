/*
 * Room entity holding an activityValue per competition, soft-deletable via isDeleted.
 */
package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Unlike its sibling entities, it does not implement WithStableId.
 */
@Entity(indices = [Index("competitionId"), Index("timestamp")])
data class DbCompetitionProgress(
    @PrimaryKey
    val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean,
    val competitionId: Long,
    val activityValue: Int
)
