/*
 * Room entity holding one club's opening hours for a single day-of-week or holiday entry, with
 * nullable open and close times and its primary key serving as the WithStableId id.
 */
package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.talsatro.perfectgym.util.WithStableId

/**
 * Indexes on clubId and timestamp speed lookups and ordering by those columns.
 */
@Entity(indices = [Index("clubId"), Index("timestamp")])
data class DbOpeningHours(
        @PrimaryKey
        override val id: Long,
        val timestamp: Long,
        val isDeleted: Boolean,
        val clubId: Long,
        val companyId: Long,
        val dayOfWeekOrHoliday: String,
        val isClosed: Boolean,
        val isOpen247: Boolean,
        val openFrom: String?,
        val openUntil: String?): WithStableId
