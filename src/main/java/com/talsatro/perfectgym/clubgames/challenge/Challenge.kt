/*
 * State and event types for the challenge screen. Every State field has a default, so State() is a
 * blank starting state. Event is sealed, so a when over it can be checked for all six cases.
 */
package com.talsatro.perfectgym.clubgames.challenge

import com.talsatro.perfectgym.data.ChallengeDetails
import com.talsatro.perfectgym.data.ClubGameDetailType
import com.talsatro.perfectgym.data.Units
import org.threeten.bp.Instant

interface Challenge {

    data class State(
            val challengeDetails: ChallengeDetails? = null,
            val units: Units = Units(),
            val currentTime: Instant? = null,
            val isInProgress: Boolean = false,
            val isDropChallengeDialogVisible: Boolean = false
    )

    sealed class Event {
        data class ChooseChallengeDetailEvent(val detail: ClubGameDetailType) : Event()
        object ChooseChallengeJoinEvent : Event()
        object DropChallengeEvent : Event()
        object CancelDropChallengeEvent : Event()
        object ConfirmDropChallengeEvent : Event()
        object InviteEvent : Event()
    }
}
