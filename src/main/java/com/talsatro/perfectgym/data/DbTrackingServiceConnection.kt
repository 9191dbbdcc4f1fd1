/*
 * Room table row recording whether one tracking service is connected, indexed by service id, with
 * a timestamp and deletion flag.
 */
package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(indices = [Index("timestamp"), Index("trackingServiceId")])
data class DbTrackingServiceConnection(
    @PrimaryKey
    val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean,
    val trackingServiceId: Long,
    val isConnected: Boolean
)
