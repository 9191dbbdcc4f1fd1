/*
 * Holds product, club and company IDs with a nullable gross price, a timestamp and a deletion
 * flag.
 */
package com.talsatro.perfectgym.api

import com.talsatro.perfectgym.data.ProductPrice

data class ApiProductClub(
    val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean,
    val priceGross: ProductPrice?,
    val productId: Long,
    val clubId: Long,
    val companyId: Long
)
