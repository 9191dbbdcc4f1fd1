/*
 * Room table row describing one tracking service: its type, description, colour, icon and logo
 * URLs, optional connection details, a timestamp and a deletion flag.
 */
package com.talsatro.perfectgym.data

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.talsatro.perfectgym.util.WithStableId

/**
 * Room flattens the embedded connectionDetails fields into columns of this same table, and a null
 * value leaves all of those columns null.
 */
@Entity(indices = [Index("timestamp")])
data class DbTrackingService(
    @PrimaryKey
    override val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean,
    val type: String,
    val description: String,
    @Embedded
    val connectionDetails: TrackingServiceConnectionDetails?,
    val color: String,
    val iconUrl: String,
    val logoUrl: String
) : WithStableId
