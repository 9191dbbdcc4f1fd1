/*
 * Pairs a payment id with a PaymentStatus value.
 */
package com.talsatro.perfectgym.data

data class ProductPaymentStatus(val paymentId: String,
                                val paymentStatus: PaymentStatus)
