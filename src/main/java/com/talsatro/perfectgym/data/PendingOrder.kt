/*
 * Describes an order awaiting payment, with its PaymentStatus, Instant order time and optional
 * error.
 */
package com.talsatro.perfectgym.data

import org.threeten.bp.Instant

data class PendingOrder(
        val productId: Long,
        val name: String,
        val orderDate: Instant,
        val status: PaymentStatus,
        val paymentId: String,
        val error: String?
)
