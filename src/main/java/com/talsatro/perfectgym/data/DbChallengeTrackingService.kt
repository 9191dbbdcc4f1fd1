/*
 * Defines a Room row that links one challenge to one tracking service; both ids are indexed so
 * either side can be looked up.
 */
package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.talsatro.perfectgym.util.WithStableId

/**
 * The id is set by the caller and also fulfils WithStableId.
 */
@Entity(indices = [Index("challengeId"), Index("trackingServiceId"), Index("timestamp")])
data class DbChallengeTrackingService(
    @PrimaryKey(autoGenerate = false)
    override val id: Long,
    val timestamp: Long,
    val challengeId: Long,
    val trackingServiceId: Long,
    val isDeleted: Boolean
) : WithStableId
