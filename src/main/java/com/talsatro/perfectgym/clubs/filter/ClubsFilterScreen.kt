/*
 * A coordinator-layout view that shows three filter options and emits a ChooseClubs event when one
 * is clicked. Clicks flow from the option views through one merged stream into the events relay,
 * which the bound model reads. State flows back in through render, which checks whichever option
 * matches.
 */
package com.talsatro.perfectgym.clubs.filter

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.data.ClubsFilterType
import com.talsatro.perfectgym.databinding.ClubsFilterScreenBinding
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.setupTitle
import com.talsatro.perfectgym.util.subscribeForever
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable

class ClubsFilterScreen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CoordinatorLayout(context, attrs), PGView<ClubsFilter.State, ClubsFilter.Event> {

    private val binding: ClubsFilterScreenBinding
    /**
     * PublishRelay, so clicks made before anything subscribes are not replayed.
     */
    override val events: Relay<ClubsFilter.Event> = PublishRelay.create<ClubsFilter.Event>()

    val toolbar: Toolbar get() = binding.toolbar

    init {
        inflate(R.layout.clubs_filter_screen, true)
        // Binding must come after inflation, since it looks up the child views inside this layout.
        binding = ClubsFilterScreenBinding.bind(this)
        binding.toolbar.setupTitle(R.string.android_clubs_filter_title)
        // Each option click is turned into a ChooseClubs event for its filter
        Observable.merge(
            binding.clubsFilterAllClubs.events.map { ClubsFilterType.ALL_CLUBS },
            binding.clubsFilterMyMembership.events.map { ClubsFilterType.MY_MEMBERSHIP },
            binding.clubsFilterFavouriteClubs.events.map { ClubsFilterType.FAVOURITES }
        ).map { ClubsFilter.Event.ChooseClubs(it) as ClubsFilter.Event }
            .subscribeForever(events)
    }

    /**
     * A null state unchecks all three options, since no comparison matches; otherwise only the
     * option equal to the filter is checked.
     */
    override fun render(state: ClubsFilter.State?) {
        with(binding) {
            clubsFilterAllClubs.setChecked(state?.filter == ClubsFilterType.ALL_CLUBS)
            clubsFilterMyMembership.setChecked(state?.filter == ClubsFilterType.MY_MEMBERSHIP)
            clubsFilterFavouriteClubs.setChecked(state?.filter == ClubsFilterType.FAVOURITES)
        }
    }
}
