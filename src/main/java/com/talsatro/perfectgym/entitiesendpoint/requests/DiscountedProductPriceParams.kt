/*
 * Request payload for discounted prices of several products in one club.
 */
package com.talsatro.perfectgym.entitiesendpoint.requests

data class DiscountedProductPriceParams(
        val productsIds: List<Long>,
        val clubId: Long
) {
    init {
        // Construction throws IllegalArgumentException above 20 ids; an empty list or exactly 20
        // passes.
        if (productsIds.size > 20) {
            throw IllegalArgumentException("productsIds size must be at most 20")
        }
    }
}
