/*
 * Defines a Room table row for a company's product, with soft-delete and availability fields.
 */
package com.talsatro.perfectgym.data

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Indexes cover companyId and timestamp, and the embedded default price is flattened into this
 * table's own columns.
 */
@Entity(indices = [Index("companyId"), Index("timestamp")])
data class DbProduct(
    @PrimaryKey
    val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean,
    val name: String,
    val description: String?,
    val type: String,
    val active: String?,
    @Embedded
    val defaultPriceGross: ProductPrice,
    val companyId: Long,
    val isAvailable: Boolean,
    val availableFor: ProductAvailability
)
