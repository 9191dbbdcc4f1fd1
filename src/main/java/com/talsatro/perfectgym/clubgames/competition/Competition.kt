/*
 * Groups the competition screen's State and the Event values it can raise under one interface that
 * serves only as a namespace. State is an immutable data class, and Event is a closed set of
 * cases.
 */
package com.talsatro.perfectgym.clubgames.competition

import com.talsatro.perfectgym.data.ClubGameDetailType
import com.talsatro.perfectgym.data.CompetitionDetails
import com.talsatro.perfectgym.data.Units
import org.threeten.bp.Instant

interface Competition {
    /**
     * Every field has a default, so State() gives a starting value with no details, no time,
     * nothing selected and no dialog shown.
     */
    data class State(
        val competitionDetails: CompetitionDetails? = null,
        val currentTime: Instant? = null,
        val isInProgress: Boolean = false,
        val units: Units = Units(),
        val showTeamPicker: Boolean = false,
        val selectedTeamId: Long? = null,
        val isLeaveCompetitionDialogVisible: Boolean = false
    )

    /**
     * Events that carry data are data classes, so equal payloads compare equal; the others are
     * singletons.
     */
    sealed class Event {
        data class ChooseDetail(val type: ClubGameDetailType) : Event()
        object Join : Event()
        object Invite : Event()
        data class TeamJoin(val teamId: Long) : Event()
        object HideTeamPicker : Event()
        object Leave : Event()
        object ConfirmLeave : Event()
        object CancelLeave : Event()
    }
}
