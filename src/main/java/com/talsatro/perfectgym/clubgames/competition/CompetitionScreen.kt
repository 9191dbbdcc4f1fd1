/*
 * Android view for one competition: it inflates its layout, sets up the title and two tabs, and
 * forwards child-view events as Competition events. Join button clicks, picker choices and
 * info-view events are merged once in init into the events relay. render maps a possibly null
 * State onto the loader, team picker, join button, info view and leaderboard. With no state, each
 * element falls back to hidden, null or empty.
 */
package com.talsatro.perfectgym.clubgames.competition

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.clubgames.TEAM_COMPETITION_ID
import com.talsatro.perfectgym.databinding.CompetitionScreenBinding
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.setupSelectionsWith
import com.talsatro.perfectgym.util.setupTitle
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.talsatro.perfectgym.widget.LeaderboardView
import com.talsatro.perfectgym.widget.PickTeam
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable

internal class CompetitionScreen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs),
    PGView<Competition.State, Competition.Event> {

    /**
     * A PublishRelay keeps nothing, so only subscribers present at the time receive an event.
     */
    override val events: Relay<Competition.Event> = PublishRelay.create()

    /**
     * Inflates and attaches the layout to this view before binding. It is declared above init
     * because init reads binding.
     */
    private val binding = run {
        inflate(R.layout.competition_screen, true)
        CompetitionScreenBinding.bind(this)
    }

    val toolbar get() = binding.toolbar

    init {
        toolbar.setupTitle(R.string.android_club_games_competition_title)

        // Links the tab layout to oneOfLayout using the info and leaderboard titles, in that
        // order.
        binding.tabLayout.setupSelectionsWith(
            binding.oneOfLayout,
            R.string.android_club_games_competition_info,
            R.string.android_club_games_competition_leaderboard
        )

        // This when is the lambda's result, so it must cover every PickTeam.Event; a new event
        // type needs a branch here.
        val pickTeamViewEvents = binding.pickTeamView.events
            .map {
                when (it) {
                    PickTeam.Event.CancelClick -> Competition.Event.HideTeamPicker
                    is PickTeam.Event.SelectTeam -> Competition.Event.TeamJoin(it.teamId)
                }
            }

        val competitionInfoViewEvents = binding.competitionInfoView.events

        // Clicks are throttled before becoming Join, because each Join can open the picker or
        // navigate.
        val competitionJoinButtonEvents = binding.competitionJoinButton.throttledClicks()
            .map { Competition.Event.Join }

        val events: Observable<Competition.Event> = Observable.merge(
            competitionInfoViewEvents,
            competitionJoinButtonEvents,
            pickTeamViewEvents
        )

        // The merged events feed the relay for the view's whole life; nothing here unsubscribes.
        events.subscribeForever(this.events)
    }

    override fun render(state: Competition.State?) {
        val competition = state?.competitionDetails?.competition?.value

        binding.run {
            val loader = loader
            loader.roundLoader.setVisible(state?.isInProgress ?: false)

            pickTeamView.setVisible(state?.showTeamPicker ?: false)
            pickTeamView.render(competition?.name)

            // Shown only when a competition exists and it reports itself joinable at the state's
            // current time.
            competitionJoinButton.setVisible(
                competition != null &&
                        competition.isAvailableToJoin(state?.currentTime)
            )

            competitionInfoView.render(state)
            competitionLeaderboardView.render(
                LeaderboardView.State(
                    name = competition?.name,
                    description = competition?.let {
                        // The leaderboard heading depends on whether the competition has started,
                        // is running or has ended at currentTime.
                        it.getState(state?.currentTime)
                    }?.getText(),
                    users = state?.competitionDetails?.participants?.toLeaderboardUsers(
                        competition = competition,
                        units = state.units,
                        selectedUserId = state.selectedTeamId
                    ) ?: emptyList(),
                    hidePodiumPlaces = competition?.id == TEAM_COMPETITION_ID
                )
            )
        }
    }

}
