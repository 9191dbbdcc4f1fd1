/*
 * Describes a purchasable product whose default gross price Room flattens into this row's columns.
 */
package com.talsatro.perfectgym.data

import androidx.room.Embedded

/**
 * categoryId defaults to null when it is omitted.
 */
data class AvailableProduct(
    val id: Long,
    val categoryId: Long? = null,
    val name: String,
    val description: String?,
    val active: String?,
    @Embedded
    val defaultPriceGross: ProductPrice,
    val companyId: Long,
    val availableFor: ProductAvailability
)
