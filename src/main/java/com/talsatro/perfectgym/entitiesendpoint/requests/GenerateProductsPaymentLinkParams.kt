/*
 * Products payment request values: club id, callback URL and a products map, all required and
 * non-null.
 */
package com.talsatro.perfectgym.entitiesendpoint.requests

data class GenerateProductsPaymentLinkParams(
    val clubId: Long,
    val callbackUrl: String,
    val products: Map<String, Int>
)
