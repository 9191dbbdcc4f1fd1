/*
 * Hosts the club-games screen: three tabbed child views (challenges, competitions, team
 * competitions) under a collapsing toolbar with swipe-to-refresh. Their events and refresh
 * gestures are merged into a single relay. One State is fanned out to all three child views in
 * render.
 */
package com.talsatro.perfectgym.clubgames

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.bottombar.BottomNavigationBar
import com.talsatro.perfectgym.clubgames.ClubGames.Event
import com.talsatro.perfectgym.clubgames.ClubGames.State
import com.talsatro.perfectgym.databinding.ClubGamesScreenBinding
import com.talsatro.perfectgym.util.applyGradientToTitle
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.setupSelectionsWith
import com.talsatro.perfectgym.util.setupTitle
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledRefreshes
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable

class ClubGamesScreen @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : CoordinatorLayout(context, attrs), PGView<State, Event> {

    /**
     * The layout is inflated into this view itself and then bound to it. This initializer is
     * declared above init, so it runs first and binding is ready when init uses it.
     */
    private val binding = run {
        inflate(R.layout.club_games_screen, attachToRoot = true)
        ClubGamesScreenBinding.bind(this)
    }

    /**
     * A PublishRelay never terminates and replays nothing, so subscribers only see events emitted
     * after they subscribe.
     */
    override val events: Relay<Event> = PublishRelay.create()

    val toolbar: Toolbar get() = binding.toolbar
    val bottomNavigation: BottomNavigationBar get() = binding.bottomNavigation

    init {
        toolbar.setupTitle(R.string.android_club_games_title)
        binding.collapsingToolbar.applyGradientToTitle()

        val tabLayout = binding.tabLayout
        val viewSwitcher = binding.oneOfLayout
        // Links the tabs to the view switcher, with one title per child view.
        tabLayout.setupSelectionsWith(
                viewSwitcher,
                R.string.android_club_games_challenges,
                R.string.android_club_games_competitions,
                R.string.android_club_games_team_competitions
        )

        // Refresh gestures are throttled before being turned into refresh events.
        val refreshObservable = binding.swipeToRefresh.throttledRefreshes().map { Event.RefreshClubGamesEvent }
        val allEvents = Observable.merge(
                refreshObservable,
                binding.clubGamesChallengesView.events,
                binding.clubGamesCompetitionsView.events,
                binding.clubGamesTeamCompetitionsView.events
        )
        // Pushes every merged event into the events relay.
        allEvents.subscribeForever(events)
    }

    /**
     * A null state turns off the refresh spinner and passes null on to the first two child views;
     * the team view receives null as well, through the safe-call copy.
     */
    override fun render(state: State?) = binding.run {
        swipeToRefresh.isRefreshing = state?.inProgress ?: false
        clubGamesChallengesView.render(state)
        clubGamesCompetitionsView.render(state)
        // The team view shows the team competition in the regular competition slot
        clubGamesTeamCompetitionsView.render(state?.copy(competition = state.teamCompetition))
    }
}
