/*
 * Android view for the clubs list. It turns throttled pull-to-refresh gestures and list taps into
 * Clubs events on a relay. Incoming state is drawn by render into the list, the refresh spinner
 * and the host activity's filter option.
 */
package com.talsatro.perfectgym.clubs

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout

import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.bottombar.BottomNavigationBar
import com.talsatro.perfectgym.databinding.ClubsScreenBinding
import com.talsatro.perfectgym.membershipbar.MembershipBarView
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.setupTitle
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledRefreshes
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

import io.reactivex.Observable

class ClubsScreen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), PGView<Clubs.State, Clubs.Event> {

    /**
     * A PublishRelay passes each event only to the subscribers present at that moment, so events
     * sent before the model subscribes are lost.
     */
    override val events: Relay<Clubs.Event> = PublishRelay.create()
    private val binding: ClubsScreenBinding

    init {
        // The layout is inflated into this view first, because binding to this view before that
        // would find no child views.
        this.inflate(R.layout.clubs_screen, true)
        binding = ClubsScreenBinding.bind(this)
        binding.toolbar.setupTitle(R.string.android_clubs_title)
        binding.swipeToRefresh.run {
            Observable.merge(
                throttledRefreshes().map { Clubs.Event.RefreshClubs },
                binding.clubListView.events.map { Clubs.Event.ChooseClubDetails(it.clubId) }
            ).subscribeForever(events)
        }
    }

    val toolbar: Toolbar get() = binding.toolbar

    val bottomNavigation: BottomNavigationBar get() = binding.bottomNavigation

    val clubsMembershipBar: MembershipBarView get() = binding.clubsMembershipBar

    /**
     * A null state empties the list and hides both the refresh spinner and the filter option.
     */
    override fun render(state: Clubs.State?) {
        (context as? ClubsActivity)?.isFilterOptionVisible = state?.isFilterEnabled ?: false
        binding.clubListView.render(state?.clubItems)
        binding.swipeToRefresh.isRefreshing = state?.isInProgress ?: false
    }
}
