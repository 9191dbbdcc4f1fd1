package com.talsatro.perfectgym.data

import java.math.BigDecimal
import org.threeten.bp.LocalDate

/**
 * Information about charge for membership.
 *
 * @property id Charge identifier.
 * @property contractId Contract identifier of membership contract.
 * @property toPay Charge value.
 * @property dueDate Due date deadline.
 * @property paymentStatus Current charge [PaymentStatus], @See PaymentStatus.
 * @property currencyIso Currency in ISO standard.
 *
 */
data class ContractCharge(
    val id: Long,
    val contractId: Long,
    val toPay: BigDecimal,
    val dueDate: LocalDate?,
    val paymentStatus: PaymentStatus,
    val currencyIso: String? = null
)
