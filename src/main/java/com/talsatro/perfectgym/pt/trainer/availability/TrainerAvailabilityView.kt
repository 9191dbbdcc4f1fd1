/*
 * Combines a calendar, a free-slot list and swipe-to-refresh into one vertical view. The
 * constructor links the children so that selecting a day in the calendar scrolls the list, and a
 * day selected in the list selects it in the calendar. Slot picks and refresh gestures leave the
 * view through events. render sends one State to all three children, building each child's state
 * from it.
 */
package com.talsatro.perfectgym.pt.trainer.availability

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.data.PersonalTrainingGroupedSlots
import com.talsatro.perfectgym.databinding.TrainerAvailabilityViewBinding
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.orFalse
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledRefreshes
import com.talsatro.perfectgym.widget.CalendarView
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.rxkotlin.ofType
import org.threeten.bp.LocalDate

class TrainerAvailabilityView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs), PGView<TrainerAvailabilityView.State, TrainerAvailabilityView.Event> {

    private val binding: TrainerAvailabilityViewBinding
    override val events: PublishRelay<Event> = PublishRelay.create()

    init {
        // The layout is inflated into this view itself, so bind(this) below can find the child
        // views; the binding must be created after this call.
        inflate(this@TrainerAvailabilityView, R.layout.trainer_availability_view, true)
        orientation = VERTICAL
        binding = TrainerAvailabilityViewBinding.bind(this)
        // This link and the one below feed each other's selected day, so the calendar and the list
        // stay on the same date whichever one the user touches.
        binding.calendarView.events
                .ofType<CalendarView.Event.SelectDay>()
                .map { it.date }
                .subscribeForever(binding.slotsList::scrollToDate)
        binding.slotsList.events
                .ofType<FreeSlotsList.Event.SelectDay>()
                .map { it.date }
                .subscribeForever(binding.calendarView::selectDate)
        // Only the slot's start time string leaves the view, wrapped as SelectSlot.
        binding.slotsList.events
                .ofType<FreeSlotsList.Event.SelectSlot>()
                .map { Event.SelectSlot(it.startDateTime) }
                .subscribeForever(events)
        binding.swipeToRefresh
                .throttledRefreshes()
                .map { Event.Refresh }
                .subscribeForever(events)
    }

    override fun render(state: State?) {
        with(binding) {
            swipeToRefresh.isRefreshing = state?.isRefreshing.orFalse()
            // A null state reaches the children as null, because both converters map null to null.
            calendarView.render(state.toCalendarState())
            slotsList.render(state.toTrainingListState())
        }
    }

    /**
     * today and groupedSlots feed both the calendar and the list, and isRefreshing only drives the
     * refresh indicator.
     */
    data class State(
            val today: LocalDate,
            val isRefreshing: Boolean,
            val groupedSlots: List<PersonalTrainingGroupedSlots>
    )

    sealed class Event {
        object Refresh : Event()
        data class SelectSlot(
                val startDateTime: String
        ) : Event()
    }
}
