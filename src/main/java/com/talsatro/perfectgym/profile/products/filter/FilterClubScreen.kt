/*
 * Provides a layout view that inflates the filter club layout, titles its toolbar and serves as
 * the PGView for the club filter. Item events from the embedded club list become ChooseClub events
 * on the events relay. render forwards the state's club items to that same list.
 */
package com.talsatro.perfectgym.profile.products.filter

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.FilterClubScreenBinding
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.setupTitle
import com.talsatro.perfectgym.util.subscribeForever
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

class FilterClubScreen @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : ConstraintLayout(context, attrs), PGView<FilterClub.State, FilterClub.Event> {

    /**
     * A PublishRelay delivers only the events emitted after a subscriber attaches, so list events
     * from before that are not replayed.
     */
    override val events: Relay<FilterClub.Event> = PublishRelay.create()
    private val binding: FilterClubScreenBinding
    val toolbar: Toolbar get() = binding.toolbar

    init {
        this.inflate(R.layout.filter_club_screen, true)
        binding = FilterClubScreenBinding.bind(this)
        binding.toolbar.setupTitle(R.string.android_products_filter_available_clubs)
        binding.clubListView.events.map { FilterClub.Event.ChooseClub(it.clubId) }.subscribeForever(events)
    }

    override fun render(state: FilterClub.State?) {
        // A null state is passed on to the list as null club items rather than being skipped.
        binding.clubListView.render(state?.clubItems)
    }
}
