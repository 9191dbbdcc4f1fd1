/*
 * Defines the contract for the club games screen. The screen sends Event values to the model, and
 * the model sends back State snapshots for the screen to render.
 */
package com.talsatro.perfectgym.clubgames

import com.talsatro.perfectgym.data.ActiveChallenge
import com.talsatro.perfectgym.data.AvailableChallenge
import com.talsatro.perfectgym.data.Competition
import com.talsatro.perfectgym.data.PastChallenge
import com.talsatro.perfectgym.data.Units
import org.threeten.bp.Instant

interface ClubGames {
    /**
     * Refresh reloads the data, and the choose events carry the id of one challenge or
     * competition.
     */
    sealed class Event {
        object RefreshClubGamesEvent : Event()
        data class ChooseChallengeEvent(val challengeId: Long) : Event()
        data class ChooseCompetitionEvent(val competitionId: Long) : Event()
    }

    /**
     * The defaults describe an empty, idle screen: no lists, no competitions and default units.
     */
    data class State(
        val inProgress: Boolean = false,
        val currentTime: Instant? = null,
        val activeChallenges: List<ActiveChallenge> = emptyList(),
        val availableChallenges: List<AvailableChallenge> = emptyList(),
        val pastChallenges: List<PastChallenge> = emptyList(),
        val competition: Competition? = null,
        val teamCompetition: Competition? = null,
        val selectedCompetition: Competition? = null,
        val units: Units = Units()
    )
}
