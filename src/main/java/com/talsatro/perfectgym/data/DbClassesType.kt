/*
 * Room entity storing one classes type per row, keyed by a caller-supplied id.
 */
package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.talsatro.perfectgym.util.WithStableId

/**
 * Indexed columns let lookups by company or by timestamp skip full table scans.
 */
@Entity(indices = [Index("companyId"), Index("timestamp")])
data class DbClassesType(
    @PrimaryKey
    override val id: Long,
    val timestamp: Long,
    val companyId: Long,
    val name: String,
    val description: String?,
    val isDeleted: Boolean,
    val photoUrl: String?,
    val isAvailableInMobileApp: Boolean
) : WithStableId
