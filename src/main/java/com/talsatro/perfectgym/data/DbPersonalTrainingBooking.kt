/*
 * Defines a Room table row for a personal training booking, linking club, company, trainer,
 * training type and remote account ids.
 */
package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.talsatro.perfectgym.util.WithStableId

/**
 * Separate indexes speed lookups by timestamp, club or training type without scanning the whole
 * table.
 */
@Entity(indices = [Index("timestamp"), Index("clubId"), Index("personalTrainingTypeId")])
data class DbPersonalTrainingBooking(
    @PrimaryKey
    override val id: Long,
    val clubId: Long,
    val companyId: Long,
    val startDate: String,
    val trainerId: Long,
    val name: String?,
    val isCanceled: Boolean,
    val isCompleted: Boolean,
    val isDeleted: Boolean,
    val personalTrainingTypeId: Long,
    val remoteAccountId: Long,
    val endDate: String,
    val timestamp: Long
) : WithStableId
