/*
 * Pairs a payment id with its current PaymentStatus for a single contract id.
 */
package com.talsatro.perfectgym.data

data class ContractPaymentStatus(
    val paymentId: String,
    val paymentStatus: PaymentStatus,
    val contractId: Long
)
