/*
 * Declares the confirm-email screen's contract: the user actions it can emit as Event objects, and
 * the State it renders.
 */
package com.talsatro.perfectgym.membership.find.confirm

interface FindMembershipConfirmEmail {

    sealed class Event {
        object Continue : Event()
        object ResendActivationLink : Event()
        object OpenEmailApp : Event()
        object Skip : Event()
        object Refresh : Event()
    }

    data class State(val isInProgress: Boolean, val providedEmail: String)
}
