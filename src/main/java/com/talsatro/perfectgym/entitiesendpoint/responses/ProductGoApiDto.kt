/*
 * Holds one product record from a response. Because it is a data class, two instances are equal
 * when all eleven fields match.
 */
package com.talsatro.perfectgym.entitiesendpoint.responses

import com.talsatro.perfectgym.data.ProductPrice

/**
 * Only description and active may be null; type, active and availableFor are plain strings, and
 * the gross price is a ProductPrice.
 */
data class ProductGoApiDto(
        val id: Long,
        val timestamp: Long,
        val isDeleted: Boolean,
        val name: String,
        val description: String?,
        val type: String,
        val active: String?,
        val defaultPriceGross: ProductPrice,
        val companyId: Long,
        val isAvailable: Boolean,
        val availableFor: String
)
