/*
 * Holds an immutable display state and a closed set of user events for a join-game flow.
 */
package com.talsatro.perfectgym.clubgames

interface JoinGame {

    /**
     * Every field has a default, so State() gives an empty, idle state with no item selected.
     */
    data class State(
            val title: String? = null,
            val description: String? = null,
            val descriptionBelowItems: String? = null,
            val items: List<JoinGameWizardView.TrackingServiceItem> = listOf(),
            val itemSelectionEnabled: Boolean = false,
            val itemSelected: Long? = null,
            val confirmation: String? = null,
            val comment: String? = null,
            val thumbUp: Boolean = false,
            val isInProgress: Boolean = false
    )

    /**
     * Sealed, so a when over Event can cover every case without an else branch.
     */
    sealed class Event {
        data class SelectItem(val id: Long): Event()
        object Confirm : Event()
        object Cancel : Event()
    }
}
