/*
 * Declares the membership screen's contract: a State the screen renders, the Stage a membership
 * lookup reached, and the Events the screen can send. A default State is a guest with no stage, no
 * memberships, no email and nothing in progress.
 */
package com.talsatro.perfectgym.membership

interface Membership {

    data class State(
        val isUserAGuest: Boolean = true,
        val stage: Stage? = null,
        val availableMemberships: List<AvailableMembership> = emptyList(),
        val isInProgress: Boolean = false,
        val providedEmail: String? = null
    )

    data class AvailableMembership(
        val id: Long,
        val name: String,
        val iconUrl: String? = null
    )

    /**
     * A null stage in State means none of these has been reached yet.
     */
    enum class Stage {
        EMAIL_NOT_CONFIRMED,
        NO_MEMBERSHIP_FOUND,
        ONE_MEMBERSHIP_FOUND,
        MANY_MEMBERSHIPS_FOUND
    }

    sealed class Event {
        object FindMembership : Event()
        object StartNow : Event()
        object Back : Event()
        object CheckWhyNotFound : Event()
        object OpenEmailApp : Event()
        object DiscoverAsAGuest : Event()
        object Refresh : Event()
        object RefreshWL : Event()
        object ResendActivationLinkWL : Event()
        object ResendActivationLink : Event()
        /**
         * Carries the id of the picked AvailableMembership.
         */
        data class SelectMembership(val id: Long) : Event()
    }

}
