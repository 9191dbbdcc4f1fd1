/*
 * Defines the Room row for one booking on a class, recording whether it is on standby or canceled.
 */
package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.talsatro.perfectgym.util.WithStableId

/**
 * Indexed on classesId and timestamp; the id comes from the caller and also serves WithStableId.
 */
@Entity(indices = [Index("timestamp"), Index("classesId")])
data class DbClassBooking(
    @PrimaryKey
    override val id: Long,
    val timestamp: Long,
    val classesId: Long,
    val isDeleted: Boolean,
    val isStandby: Boolean,
    val isCanceled: Boolean,
    val standbyPosition: Int?
) : WithStableId
