/*
 * Defines the profile screen's contract: an immutable State and the Events that ProfileActivity's
 * bind call connects between the model and ProfileScreen.
 */
package com.talsatro.perfectgym.profile

import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.data.DbAccount

interface Profile {
    /**
     * Defaults describe a guest with nothing loaded and every feature flag off; userAccount and
     * remoteAccountId stay null until set.
     */
    data class State(
            val isInProgress: Boolean = false,
            val isGuest: Boolean = true,
            val userAccount: DbAccount? = null,
            val isProductsAndServicesAvailable: Boolean = false,
            val isGoalsAvailable: Boolean = false,
            val remoteAccountId: Long? = null,
            val showRemoveAccountDialog: Boolean = false)

    sealed class Event {
        object DeleteAccount : Event()
        object CheckAlarmPermission : Event()
        /**
         * ChooseScreen is the only event that carries data; the others are singleton objects and
         * compare by identity.
         */
        data class ChooseScreen(val screen: Screen) : Event()
        object Logout : Event()
        object ReportProblem : Event()
        object ShowTerms : Event()
        object ShowDeleteAccountDialog : Event()
        object HideDeleteAccountDialog : Event()
    }
}
