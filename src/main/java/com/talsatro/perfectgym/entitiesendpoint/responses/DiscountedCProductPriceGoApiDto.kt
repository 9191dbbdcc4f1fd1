/*
 * Holds gross, net and VAT prices for one product at one club.
 */
package com.talsatro.perfectgym.entitiesendpoint.responses

class DiscountedCProductPriceGoApiDto(
    val clubId: Long,
    val gross: Double,
    val net: Double,
    val productId: Long,
    val vat: Double
)
