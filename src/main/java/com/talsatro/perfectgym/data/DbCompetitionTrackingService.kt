/*
 * Room entity linking a competitionId to a trackingServiceId, with a soft-delete flag.
 */
package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.talsatro.perfectgym.util.WithStableId

/**
 * Only timestamp is indexed; filtering by competitionId has no index here.
 */
@Entity(indices = [Index("timestamp")])
data class DbCompetitionTrackingService(
    @PrimaryKey
    override val id: Long,
    val timestamp: Long,
    val competitionId: Long,
    val trackingServiceId: Long,
    val isDeleted: Boolean
) : WithStableId
