/*
 * Defines the participants screen contract: state holding named participants, an anonymous count
 * and a busy flag, plus the refresh and Instagram events.
 */
package com.talsatro.perfectgym.classes.details.participants

import com.talsatro.perfectgym.data.DbClassesParticipant

interface ClassesParticipants {

    data class State(
        val participants: List<DbClassesParticipant> = emptyList(),
        val anonymousParticipantsNumber: Int = 0,
        val isInProgress: Boolean = false
    )

    sealed class Event {
        object Refresh : Event()
        data class ShowInstagramProfile(val url: String) : Event()
    }
}
