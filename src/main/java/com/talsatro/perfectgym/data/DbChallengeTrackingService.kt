package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.talsatro.perfectgym.util.WithStableId

@Entity(
    tableName = "challenge_tracking_services",
    indices = [Index("challengeId")]
)
data class DbChallengeTrackingService(
    @PrimaryKey(autoGenerate = false)
    override val id: Long,
    val timestamp: Long,
    val challengeId: Long,
    val trackingServiceId: Long,
    val isDeleted: Boolean
) : WithStableId
