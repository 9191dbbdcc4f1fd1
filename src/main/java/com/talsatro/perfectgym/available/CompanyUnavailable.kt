/*
 * Declares the dialog's data-free model state and its single user event, OK.
 */
package com.talsatro.perfectgym.available

interface CompanyUnavailable {

    object State

    sealed class Event {
        object OkClicked : Event()
    }
}
