/*
 * Declares the state and event types that a contract details model and screen pass to each other.
 * State holds the contract, the outstanding and upcoming charge totals, visibility flags for those
 * sections and for contract freeze, an optional payment-choice dialog state, and a busy flag.
 * Event lists the actions sent to the model.
 */
package com.talsatro.perfectgym.profile.contracts.details

import com.talsatro.perfectgym.data.AccumulatedCharges
import com.talsatro.perfectgym.data.RemoteAccountContract
import com.talsatro.perfectgym.views.dialog.contract.ChoosePaymentsDialog

interface ContractDetails {

    /**
     * Only the two charge totals lack defaults, so every State must be built with both; a null
     * contract or dialogState means none is set.
     */
    data class State(
            val contract: RemoteAccountContract? = null,
            val outstandingCharges: AccumulatedCharges,
            val upcomingPayment: AccumulatedCharges,
            val isOutstandingChargesVisible: Boolean = false,
            val isUpcomingPaymentsVisible: Boolean = false,
            val dialogState: ChoosePaymentsDialog.State? = null,
            val isContractFreezeVisible: Boolean = false,
            val isBusy: Boolean = false
    )

    sealed class Event {
        object PayClicked : Event()
        object PayOffOutstanding : Event()
        object PayOffOutstandingAndUpcoming : Event()
        object RetryPayment : Event()
        object DismissPayment : Event()

        /**
         * Posted by the activity when it is reopened through the payment-gate return link.
         */
        object RedirectFromPaymentGate : Event()
        object Refresh : Event()
        object HideDialog : Event()
        object CheckContractFreezeAvailable : Event()
        object FreezeContract : Event()
    }
}
