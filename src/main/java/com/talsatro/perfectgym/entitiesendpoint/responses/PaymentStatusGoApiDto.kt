/*
 * Wraps a single payment status value that is kept as plain text.
 */
package com.talsatro.perfectgym.entitiesendpoint.responses

class PaymentStatusGoApiDto(
    val paymentStatus: String
)
