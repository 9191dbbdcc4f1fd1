/*
 * Shows a home-screen tile of booked personal trainings in a horizontally snapping RecyclerView,
 * with a book button and an empty layout. render copies the trainings into the list the adapter
 * was set up with, refreshes the adapter, and sets the visibility of the whole tile and of its
 * list or empty layout. Each bound item is sized by the list length, filled through toBoxState and
 * made to emit ShowBookedPt, while the button emits BookPT; both go into the events relay.
 */
package com.talsatro.perfectgym.home.tiles

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearSnapHelper
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.data.BookedPersonalTraining
import com.talsatro.perfectgym.databinding.HomeUpcomingPtTileBinding
import com.talsatro.perfectgym.util.addHorizontalMargin
import com.talsatro.perfectgym.util.orFalse
import com.talsatro.perfectgym.util.replaceWith
import com.talsatro.perfectgym.util.setupAdapter
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.talsatro.perfectgym.util.ViewHolderBinder
import com.talsatro.perfectgym.views.dialog.pt.PtDetailsBox
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.Relay
import com.talsatro.perfectgym.data.displayStartTime
import com.talsatro.perfectgym.data.localizedDate
import com.talsatro.perfectgym.util.displayDuration

class UpcomingPtTile @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs),
    PGView<UpcomingPtTile.State, UpcomingPtTile.Event> {
    override val events: Relay<Event> = BehaviorRelay.create()

    sealed class Event {
        object BookPT : Event()
        object ShowBookedPt : Event()
    }

    /**
     * Has no defaults; render treats a null State as no trainings and a hidden tile.
     */
    data class State(val bookedTrainings: List<BookedPersonalTraining>, val isVisible: Boolean)

    private val upcomingTrainings = mutableListOf<BookedPersonalTraining>()

    private val binding: HomeUpcomingPtTileBinding

    init {
        binding = HomeUpcomingPtTileBinding.inflate(LayoutInflater.from(context), this)
        binding.upcomingPtRecycler.setupAdapter(upcomingTrainings, R.layout.home_upcoming_pt_item, ::bindUpcomingPt)
        LinearSnapHelper().attachToRecyclerView(binding.upcomingPtRecycler)
        binding.upcomingPtRecycler.addHorizontalMargin(R.dimen.margin_medium)
        binding.bookPtButton.throttledClicks()
            .map { Event.BookPT }
            .subscribeForever(events)
    }

    override fun render(state: State?) {
        // The shared list is mutated in place rather than reassigned, so the instance passed to
        // setupAdapter in init holds the new items before notifyDataSetChanged.
        upcomingTrainings.replaceWith(state?.bookedTrainings ?: emptyList())
        binding.upcomingPtRecycler.adapter?.notifyDataSetChanged()
        // The root follows isVisible, while the list and the empty layout follow the list size, so
        // isVisible true with zero trainings shows the empty layout, and a null state hides
        // everything.
        binding.root.setVisible(state?.isVisible.orFalse())
        binding.upcomingPtRecycler.setVisible(upcomingTrainings.isNotEmpty())
        binding.noUpcomingPtLayout.setVisible(upcomingTrainings.isEmpty())
    }

    private fun bindUpcomingPt(binder: ViewHolderBinder<BookedPersonalTraining>, item: BookedPersonalTraining) {
        with(binder.itemView as PtDetailsBox) {
            layoutParams.width = getItemWidth(upcomingTrainings.size == 1)
            // The event carries no item identity, so a tap on any item emits the same
            // ShowBookedPt.
            throttledClicks()
                .map { Event.ShowBookedPt }
                .subscribeForever(events)
            render(item.toBoxState())
        }
    }

    /**
     * One training fills the full width; with more, each uses the same width dimension as the
     * upcoming classes tile.
     */
    private fun getItemWidth(singleElement: Boolean) =
        if (singleElement) LayoutParams.MATCH_PARENT else resources.getDimensionPixelSize(R.dimen.upcoming_classes_item_width)

}

/**
 * Maps a booked training to the box state, formatting date, start time and duration through their
 * extensions and giving every box the same gray gradient background.
 */
fun BookedPersonalTraining.toBoxState(): PtDetailsBox.State = PtDetailsBox.State(
    trainingName = name,
    clubName = clubName,
    trainerName = trainerName,
    trainerImageUrl = trainerPhoto,
    date = localizedDate(),
    time = displayStartTime(),
    duration = displayDuration(),
    backgroundRes = R.drawable.gray_gradient_background
)
