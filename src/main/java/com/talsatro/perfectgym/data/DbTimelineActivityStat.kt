/*
 * Room table row holding one typed statistic of a timeline activity, with its value and value type
 * both stored as strings, found through the indexed activityId.
 */
package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.talsatro.perfectgym.util.WithStableId

@Entity(indices = [Index("timestamp"), Index("activityId")])
data class DbTimelineActivityStat(
    @PrimaryKey
    override val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean,
    val activityId: Long,
    val type: String,
    val value: String,
    val valueType: String
) : WithStableId
