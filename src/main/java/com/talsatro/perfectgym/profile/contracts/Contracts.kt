/*
 * Defines the contracts screen state and the user events it accepts. By default the state is
 * empty, idle and offers no purchase.
 */
package com.talsatro.perfectgym.profile.contracts

interface Contracts {

    data class State(
            val contracts: List<Item> = emptyList(),
            val isInProgress: Boolean = false,
            val isBuyContractAvailable: Boolean = false
    )

    sealed class Event {
        object CheckContractPurchaseAvailable : Event()
        data class ChooseContractDetails(val id: Long) : Event()
        object BuyContract : Event()
        object Refresh : Event()
    }
}
