/*
 * Converts AccumulatedCharges into ContractCharges.State values for the outstanding and upcoming
 * charge widgets on the contract details screen. The outstanding mapping requires non-null
 * charges. The upcoming mapping returns null for null charges and adds a due date when one exists.
 * Both mappings share the payment-status translation defined below.
 */
@file:JvmName("ContractDetailsScreenKt")

package com.talsatro.perfectgym.profile.contracts.details

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.data.AccumulatedCharges
import com.talsatro.perfectgym.data.PaymentStatus
import com.talsatro.perfectgym.util.formatAmount
import com.talsatro.perfectgym.util.getDisplayLocalizedDate
import com.talsatro.perfectgym.widget.ContractCharges

fun AccumulatedCharges.toOutstandingChargesState() = ContractCharges.State(
        header = DI.translate(R.string.android_contract_details_outstanding_charges_header),
        text = formatAmount(),
        paymentState = paymentStatus.toPaymentState()
)

fun AccumulatedCharges?.toUpcomingChargeState(): ContractCharges.State? = this?.run {
    val formattedValue = formatAmount()
    val dueDate = dueDate?.getDisplayLocalizedDate()
    // With a due date, the text is the translated "amount due to" string built from the formatted
    // amount and the localized date; without one, it is just the formatted amount.
    val value = dueDate?.let { DI.translate(R.string.android_payment_amount_due_to, null, formattedValue, dueDate) } ?: formattedValue
    ContractCharges.State(
            header = DI.translate(R.string.android_contract_details_upcomming_charges_header),
            text = value,
            paymentState = paymentStatus.toPaymentState()
    )
}

/**
 * Two statuses each collapse to one widget state: Unknown and NothingToPay both give
 * NOTHING_TO_PAY, and Succeed and SucceedConfirmed both give PAID. Because this when is an
 * expression without else, it must list every PaymentStatus case to compile.
 */
private fun PaymentStatus.toPaymentState() = when (this) {
    PaymentStatus.Unknown -> ContractCharges.PaymentState.NOTHING_TO_PAY
    PaymentStatus.Succeed, PaymentStatus.SucceedConfirmed -> ContractCharges.PaymentState.PAID
    PaymentStatus.Failed -> ContractCharges.PaymentState.FAILURE
    PaymentStatus.InProgress -> ContractCharges.PaymentState.IN_PROGRESS
    PaymentStatus.ToPay -> ContractCharges.PaymentState.PAY
    PaymentStatus.NothingToPay -> ContractCharges.PaymentState.NOTHING_TO_PAY
}
