/*
 * Ties a product to a payment link and id, optionally naming a previous payment id, which defaults
 * to null.
 */
package com.talsatro.perfectgym.data

data class ProductPaymentLink(
    val paymentLink: String,
    val paymentId: String,
    val productId: Long,
    val previousPaymentId: String? = null
)
