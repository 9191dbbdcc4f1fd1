/*
 * Defines a Room table row for an account product, linking product and club ids with purchase and
 * optional expiry dates.
 */
package com.talsatro.perfectgym.data

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Room stores the quantity fields as columns of this table and reads quantity back as null when
 * all of them are null.
 */
@Entity(indices = [Index("timestamp"), Index("productId"), Index("clubId")])
data class DbAccountProduct(
    @PrimaryKey
    val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean,
    @Embedded
    val quantity: ProductQuantity?,
    val purchaseDateUtc: String,
    val expireDateUtc: String?,
    val productId: Long,
    val clubId: Long
)
