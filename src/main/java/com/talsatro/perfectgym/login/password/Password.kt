/*
 * Contract for the password screen: the user events it can emit and the state it renders,
 * defaulting to idle and empty.
 */
package com.talsatro.perfectgym.login.password

interface Password {

    sealed class Event {
        data class PasswordProvided(val password: String) : Event()
        object PasswordForgotten : Event()
        object Back : Event()
    }

    data class State(
        val isInProgress: Boolean = false,
        val email: String = "",
        val password: String = "",
        val passwordError: String? = null
    )
}
