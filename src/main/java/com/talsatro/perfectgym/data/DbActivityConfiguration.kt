/*
 * Defines a Room table row that turns a tracking service activity on or off by its id.
 */
package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.talsatro.perfectgym.util.WithStableId

/**
 * Indexing trackingServiceActivityId and timestamp lets queries on either column use an index
 * instead of scanning the table.
 */
@Entity(indices = [Index("timestamp"), Index("trackingServiceActivityId")])
data class DbActivityConfiguration(
    @PrimaryKey
    override val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean,
    val trackingServiceActivityId: Long,
    val isTurnedOn: Boolean
) : WithStableId
