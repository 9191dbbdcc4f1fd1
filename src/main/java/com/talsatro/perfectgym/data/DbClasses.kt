/*
 * Room entity for one class session, with start and end dates stored as strings, attendance count
 * and limits, and class type, trainer, club and company ids; its key is also exposed through
 * WithStableId.
 */
package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.talsatro.perfectgym.util.WithStableId

/**
 * Each listed column gets its own index, so filtering or ordering by these columns can use an
 * index.
 */
@Entity(indices = [Index("timestamp"), Index("classesTypeId"), Index("trainerId"), Index("clubId"), Index("startDate")])
data class DbClasses(
        @PrimaryKey
        override val id: Long,
        val timestamp: Long,
        val isDeleted: Boolean,
        val isReservationRequired: Boolean,
        val startDate: String,
        val endDate: String,
        val attendeesCount: Int,
        val attendeesLimit: Int?,
        val attendeesStandbyLimit: Int,
        val classesTypeId: Long,
        val trainerId: Long?,
        val clubId: Long,
        val companyId: Long,
        val clubZone: String?
) : WithStableId
