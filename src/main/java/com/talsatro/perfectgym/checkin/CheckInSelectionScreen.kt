/*
 * Custom view for choosing a club to check in at: it inflates the club selection layout, forwards
 * list clicks as CheckIn events and renders the state's club items into the list view.
 */
package com.talsatro.perfectgym.checkin

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout

import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.bottombar.BottomNavigationBar
import com.talsatro.perfectgym.checkin.CheckInSelection.Event
import com.talsatro.perfectgym.checkin.CheckInSelection.Event.CheckIn
import com.talsatro.perfectgym.checkin.CheckInSelection.State
import com.talsatro.perfectgym.databinding.ClubSelectionScreenBinding
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.setupTitle
import com.talsatro.perfectgym.util.subscribeForever
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

class CheckInSelectionScreen @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs),
        PGView<State, Event> {

    /**
     * A PublishRelay keeps no past value, so events emitted before a subscriber attaches are lost.
     */
    override val events: Relay<Event> = PublishRelay.create()
    private val binding: ClubSelectionScreenBinding

    init {
        inflate(R.layout.club_selection_screen, true)
        // Binding must follow the inflate call, since it looks up views already attached to this
        // layout.
        binding = ClubSelectionScreenBinding.bind(this)
        binding.toolbar.setupTitle(R.string.android_check_in_select_club)
        binding.clubListView.events.map { CheckIn(it.clubId) }.subscribeForever(events)
    }

    val toolbar: Toolbar
        get() = binding.toolbar

    val bottomNavigation: BottomNavigationBar
        get() = binding.bottomNavigation

    /**
     * A null state is forwarded as null items to the list view.
     */
    override fun render(state: State?) {
        binding.clubListView.render(state?.clubItems)
    }
}
