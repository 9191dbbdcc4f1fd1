/*
 * Contract of the disabled-login dialog: one stateless State object and one CloseClicked event.
 */
package com.talsatro.perfectgym.facebookdialog

interface FacebookDisabled {

    object State

    sealed class Event {
        object CloseClicked : Event()
    }
}
