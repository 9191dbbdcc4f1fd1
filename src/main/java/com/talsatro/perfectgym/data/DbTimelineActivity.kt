/*
 * Room table row for one timeline activity, holding its activity type, start date as a string,
 * owning tracking service id and a deletion flag, with its primary key exposed through
 * WithStableId.
 */
package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.talsatro.perfectgym.util.WithStableId

/**
 * Each listed column gets its own index, so queries filtering or ordering by timestamp, tracking
 * service or start date avoid full scans.
 */
@Entity(indices = [Index("timestamp"), Index("trackingServiceId"), Index("startDate")])
data class DbTimelineActivity(
    @PrimaryKey
    override val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean,
    val activityType: String,
    val trackingServiceId: Long,
    val startDate: String
) : WithStableId
