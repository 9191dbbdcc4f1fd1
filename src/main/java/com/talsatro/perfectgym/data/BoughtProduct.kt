/*
 * Holds one bought product record; quantity, expiry date and active may be null, and both dates
 * stay unparsed strings.
 */
package com.talsatro.perfectgym.data

data class BoughtProduct(
        val id: Long,
        val productId: Long,
        val name: String,
        val quantity: ProductQuantity?,
        val purchaseDateUtc: String,
        val expireDateUtc: String?,
        val clubName: String,
        val active: String?,
        val type: String
)
