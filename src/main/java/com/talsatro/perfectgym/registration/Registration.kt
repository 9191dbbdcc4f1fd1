/*
 * Defines the registration screen's contract: an immutable State holding the four form values, an
 * error text for each field and two flags, plus the Events the screen can emit.
 */
package com.talsatro.perfectgym.registration

interface Registration {

    data class State(
        val firstName: String? = null,
        val lastName: String? = null,
        val email: String? = null,
        val password: String? = null,

        val firstNameError: String? = null,
        val lastNameError: String? = null,
        val emailError: String? = null,
        val passwordError: String? = null,

        val isInProgress: Boolean = false,
        val showInvalid: Boolean = false
    )

    /**
     * Validate and Register carry the same four non-null field values, while ShowTerms carries
     * none.
     */
    sealed class Event {
        data class Validate(val firstName: String, val lastName: String, val email: String, val password: String) : Event()
        data class Register(val firstName: String, val lastName: String, val email: String, val password: String) : Event()
        object ShowTerms : Event()
    }
}
