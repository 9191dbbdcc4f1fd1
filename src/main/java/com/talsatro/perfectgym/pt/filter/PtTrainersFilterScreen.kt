/*
 * Displays the club list of the trainer filter screen, together with its toolbar and bottom bar.
 * Taps in the list become ChooseClub events on the events relay, which the activity binds to the
 * model. render passes the state's clubs back to the list.
 */
package com.talsatro.perfectgym.pt.filter

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.bottombar.BottomNavigationBar
import com.talsatro.perfectgym.databinding.ClubSelectionScreenBinding
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.setupTitle
import com.jakewharton.rxrelay2.PublishRelay

class PtTrainersFilterScreen @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), PGView<PtTrainersFilter.State, PtTrainersFilter.Event> {

    override val events: PublishRelay<PtTrainersFilter.Event> = PublishRelay.create()

    private val binding: ClubSelectionScreenBinding

    /**
     * The layout is inflated into this view before binding, so the toolbar and list already exist
     * when the second init block uses them.
     */
    init {
        inflate(R.layout.club_selection_screen, true)
        binding = ClubSelectionScreenBinding.bind(this)
    }

    val toolbar: Toolbar
        get() = binding.toolbar

    val bottomNavigation: BottomNavigationBar
        get() = binding.bottomNavigation

    init {
        toolbar.setupTitle(R.string.android_trainers_filter_screen_title)
        binding.clubListView.events.map<PtTrainersFilter.Event> { PtTrainersFilter.Event.ChooseClub(it.clubId) }
                .subscribeForever(events)
    }

    /**
     * A null state passes null on to the list view.
     */
    override fun render(state: PtTrainersFilter.State?) {
        binding.clubListView.render(state?.clubs)
    }
}
