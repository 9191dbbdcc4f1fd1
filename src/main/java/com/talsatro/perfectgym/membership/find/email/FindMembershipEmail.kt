/*
 * Defines the state rendered on the email lookup screen and the single user event that submits an
 * email.
 */
package com.talsatro.perfectgym.membership.find.email

interface FindMembershipEmail {

    data class State(
        val companyName: String,
        val email: String,
        val isBusy: Boolean = false,
        val error: String? = null
    )

    sealed class Event {
        data class EmailProvided(val email: String) : Event()
    }

}
