/*
 * Declares the view state and user events shared by the reset-password-success screen, model and
 * activity.
 */
package com.talsatro.perfectgym.login.resetPasswordSuccess

interface ResetPasswordSuccess {

    data class State(
        val isInProgress: Boolean = false
    )

    sealed class Event {
        object ResendMagicLink : Event()
        object OpenEmailClient : Event()
        object BackButtonClick : Event()
    }
}
