/*
 * Groups the payment states, the render state and the user events that ChargesView renders and
 * emits.
 */
package com.talsatro.perfectgym.widget

interface ContractCharges {

    enum class PaymentState {
        PAY,
        IN_PROGRESS,
        FAILURE,
        PAID,
        NOTHING_TO_PAY
    }

    data class State(
        val header: String,
        val text: String,
        val paymentState: PaymentState
    )

    sealed class Event {
        object Pay : Event()
        object Dismiss : Event()
        object Retry : Event()
    }
}
