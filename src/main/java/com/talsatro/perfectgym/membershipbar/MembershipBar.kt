/*
 * Defines the membership bar's three display states and its one event, a button click.
 */
package com.talsatro.perfectgym.membershipbar

interface MembershipBar {

    sealed class State {
        object MembershipNotSelected : State()
        object EmailNotConfirmed : State()
        object Hidden : State()
    }

    sealed class Event {
        object ButtonClick : Event()
    }
}
