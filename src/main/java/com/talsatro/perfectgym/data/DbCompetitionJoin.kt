/*
 * Room entity for one competition join, holding soft-delete and cancel flags and string dates.
 */
package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.talsatro.perfectgym.util.WithStableId

@Entity(indices = [Index("competitionId"), Index("timestamp")])
data class DbCompetitionJoin(
    @PrimaryKey
    override val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean,
    val isCanceled: Boolean,
    val competitionId: Long,
    val joinDate: String,
    val endDate: String,
    val trackingServiceId: Long
) : WithStableId
