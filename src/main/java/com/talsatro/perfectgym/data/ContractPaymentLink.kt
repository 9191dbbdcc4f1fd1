/*
 * Ties a payment link and payment id to the listed charge ids of one contract.
 */
package com.talsatro.perfectgym.data

data class ContractPaymentLink(
    val paymentLink: String,
    val paymentId: String,
    val chargesIds: List<Long>,
    val contractId: Long
)
