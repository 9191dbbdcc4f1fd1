/*
 * Declares the events the no-password registration screen sends and the state it renders; State
 * defaults mean idle, empty email, no error.
 */
package com.talsatro.perfectgym.login.noPassword

interface NoPassword {

    sealed class Event {
        object Back : Event()
        data class Register(val firstName: String, val lastName: String, val password: String) : Event()
    }

    data class State(val isInProgress: Boolean = false,
                     val email: String = "",
                     val passwordError: String? = null,
                     val subtitle: String? = null)
}
