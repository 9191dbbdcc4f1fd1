/*
 * Room entity holding a rating and a ratings count for one classes type.
 */
package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.talsatro.perfectgym.util.WithStableId

/**
 * Only timestamp is indexed, so filtering by classTypeId, companyId or clubId has no index to use.
 */
@Entity(indices = [Index("timestamp")])
data class DbClassesTypesRatingSummary(
    @PrimaryKey
    override val id: Long,
    val rating: Double,
    val ratingsCount: Int,
    val classTypeId: Long,
    val companyId: Long,
    val clubId: Long?,
    val timestamp: Long,
    val isDeleted: Boolean
) : WithStableId
