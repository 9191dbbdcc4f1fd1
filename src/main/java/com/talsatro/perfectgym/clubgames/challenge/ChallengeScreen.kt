/*
 * Custom view for a single challenge: it inflates its layout, links two tabs to info and
 * leaderboard panes, and forwards info-view events and join clicks into one event relay. render
 * takes a possibly null State and pushes it to the join button, tab label, loader, info view and
 * leaderboard, computing the challenge phase from the state's current time.
 */
package com.talsatro.perfectgym.clubgames.challenge

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.clubgames.challenge.Challenge.Event
import com.talsatro.perfectgym.clubgames.challenge.Challenge.State
import com.talsatro.perfectgym.data.Challenge
import com.talsatro.perfectgym.databinding.ChallengeScreenBinding
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.isVisible
import com.talsatro.perfectgym.util.setupSelectionsWith
import com.talsatro.perfectgym.util.setupTitle
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.talsatro.perfectgym.widget.LeaderboardView
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable
import org.threeten.bp.Instant

class ChallengeScreen @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs), PGView<State, Event> {

    /**
     * PublishRelay keeps no history, so events fired before anyone subscribes are lost.
     */
    override val events: Relay<Event> = PublishRelay.create()
    val toolbar: Toolbar get() = binding.toolbar

    private val binding: ChallengeScreenBinding

    init {
        // The layout must be inflated into this view before bind, which looks up the child views.
        inflate(R.layout.challenge_screen, true)
        binding = ChallengeScreenBinding.bind(this)
        with(binding) {
            toolbar.setupTitle(R.string.android_club_games_challenge_title)

            tabLayout.setupSelectionsWith(
                oneOfLayout,
                R.string.android_club_games_challenge_info,
                R.string.android_club_games_challenge_leaderboard
            )

            Observable.merge(challengeInfoView.events, challengeJoinButton.throttledClicks().map {
                Event.ChooseChallengeJoinEvent
            }).subscribeForever(events)
        }
    }

    /**
     * A null state is allowed: the loader hides, the join button hides and the leaderboard gets an
     * empty list.
     */
    override fun render(state: State?) {
        val challenge = state?.challengeDetails?.challenge?.value
        renderChallenge(challenge, state?.currentTime)
        val challengeState = challenge?.getState(state?.currentTime)
        binding.loader.roundLoader.isVisible = state?.isInProgress ?: false
        binding.challengeInfoView.render(state)
        binding.challengeLeaderboardView.render(
            LeaderboardView.State(challenge?.name,
                challengeState?.getText(),
                state?.challengeDetails?.participants?.toLeaderboardUsers(challengeState)
                    ?: emptyList())
        )
    }

    private fun renderChallenge(challenge: Challenge?, currentTime: Instant?) {
        // Join is offered only for the type string "Available"; a null challenge hides it.
        binding.challengeJoinButton.isVisible = challenge?.type == "Available"
        // The second tab reads Participants before the start and shows the leaderboard title
        // otherwise, including when no challenge is loaded.
        binding.tabLayout.getTabAt(1)?.apply {
            text = DI.translate(
                if (challenge?.getState(currentTime) == ChallengeState.NOT_STARTED) R.string.android_club_games_participants
                else R.string.android_club_games_challenge_leaderboard
            )
        }
    }
}
