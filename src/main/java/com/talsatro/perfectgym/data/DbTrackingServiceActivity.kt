/*
 * Room table row linking one tracking service to a supported activity type, indexed by service id
 * for lookup and carrying a timestamp and deletion flag.
 */
package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(indices = [Index("timestamp"), Index("trackingServiceId")])
data class DbTrackingServiceActivity(
    @PrimaryKey
    val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean,
    val activityType: DbGoalActivityType,
    val trackingServiceId: Long
)
