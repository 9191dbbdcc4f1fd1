/*
 * Holds an owed amount, optional due date, payment status and optional currency code.
 */
package com.talsatro.perfectgym.data

import java.math.BigDecimal
import org.threeten.bp.LocalDate

data class AccumulatedCharges(
        val toPay: BigDecimal,
        val dueDate: LocalDate?,
        val paymentStatus: PaymentStatus,
        val currencyIso: String? = null
)
