/*
 * Shows a trainer's free slots in a vertical list. render flattens the grouped slots into day
 * header items, each followed by that day's slot items. Scrolling reports the day of the first
 * visible row as SelectDay, and a click on a slot reports its start time as SelectSlot.
 * scrollToDate brings a day's header to the top. The items list is shared by the adapter, the
 * scroll listener and scrollToDate, and render refills it in place before telling the adapter that
 * everything changed.
 */
package com.talsatro.perfectgym.pt.trainer.availability

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.data.PersonalTrainingGroupedSlots
import com.talsatro.perfectgym.databinding.DayItemBinding
import com.talsatro.perfectgym.databinding.PersonalTrainingGroupedSlotsItemBinding
import com.talsatro.perfectgym.util.ViewHolderBinder
import com.talsatro.perfectgym.util.basicAdapterWithConstructors
import com.talsatro.perfectgym.util.getDisplayLocalizedDate
import com.talsatro.perfectgym.util.getDisplayTime
import com.talsatro.perfectgym.util.getFirstVisiblePosition
import com.talsatro.perfectgym.util.replaceWith
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.jakewharton.rxbinding3.recyclerview.scrollStateChanges
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import org.threeten.bp.LocalDate

// The trainer's free personal training slots, grouped under a header for each day
class FreeSlotsList @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs), PGView<FreeSlotsList.State, FreeSlotsList.Event> {

    override val events: Relay<Event> = PublishRelay.create()

    /**
     * The adapter is built over this list, and only render refills it.
     */
    private val items = mutableListOf<Item>()

    init {
        layoutManager = LinearLayoutManager(context)
        // The view type is chosen from the item's class: day items get the day header layout, and
        // slot items get the grouped slots layout.
        adapter = items.basicAdapterWithConstructors {
            when (items[it]) {
                is DayItem -> R.layout.day_item to ::DayViewHolder
                is GroupedSlotsItem -> R.layout.personal_training_grouped_slots_item to ::SlotViewHolder
            }
        }
        // Runs on each scroll state change, not on each pixel. The first visible row may be a
        // header or a slot, and both carry a date, so distinctUntilChanged sends one SelectDay per
        // new day. An empty list gives NO_POSITION, which is filtered out before items is indexed.
        scrollStateChanges()
            .map { getFirstVisiblePosition() }
            .filter { it != NO_POSITION }
            .map { items[it].date }
            .distinctUntilChanged()
            .map { Event.SelectDay(it) }
            .subscribeForever(events)
    }

    override fun render(state: State?) {
        // A null state gives an empty list. A null today means no day is labelled today or
        // tomorrow.
        items.replaceWith(createItems(state?.slots.orEmpty(), state?.today))
        adapter?.notifyDataSetChanged()
    }

    fun scrollToDate(date: LocalDate) {
        // Does nothing when no header has that date, for example a day without slots.
        val index = items.indexOfFirst { it is DayItem && it.date == date }
        if (index != -1) (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, 0)
    }

    /**
     * Adds a header before the first slot and before each slot whose date differs from the one
     * before it. Example: slots on Mon, Mon, Tue give header Mon, slot, slot, header Tue, slot.
     * Slots must arrive ordered by date, or a day gets more than one header.
     */
    private fun createItems(slots: List<PersonalTrainingGroupedSlots>, today: LocalDate?): List<Item> =
        mutableListOf<Item>().apply {
            slots.map { it.toItem() }.forEachIndexed { index, item ->
                if (index == 0 || (last() as? GroupedSlotsItem)?.date != item.date) {
                    add(DayItem(item.date, item.getDayLabel(today), item.startDateTime.getDisplayLocalizedDate()))
                }
                add(item)
            }
        }

    /**
     * If today equals the slot's date, the label is today; if today is one day before it, the
     * label is tomorrow; otherwise the label is the weekday.
     */
    private fun GroupedSlotsItem.getDayLabel(today: LocalDate?) = when (today) {
        date -> DI.translate(R.string.glossary_today)
        date.minusDays(1) -> DI.translate(R.string.glossary_tomorrow)
        else -> dayOfWeek
    }

    data class State(val today: LocalDate, val slots: List<PersonalTrainingGroupedSlots>)

    sealed class Event {
        data class SelectDay(val date: LocalDate) : Event()
        data class SelectSlot(val startDateTime: String) : Event()
    }

    /**
     * Casts to DayItem, so the adapter must hand this holder only day items.
     */
    private class DayViewHolder(view: View) : ViewHolderBinder<Item>(view) {
        private val binding = DayItemBinding.bind(view)

        override fun bind(item: Item) {
            binding.weekDayView.text = item.dayOfWeek
            binding.dateView.text = (item as DayItem).displayDate
        }
    }

    private inner class SlotViewHolder(view: View) : ViewHolderBinder<Item>(view) {
        private val binding = PersonalTrainingGroupedSlotsItemBinding.bind(view)
        /**
         * Set on each bind, so a click reports the slot the recycled holder shows now. It is null
         * until the first bind, and a click before then sends nothing.
         */
        private var startDateTime: String? = null

        init {
            // The holder is an inner class so its clicks can go into the list's events relay.
            binding.root.throttledClicks().subscribeForever { startDateTime?.let { events.accept(Event.SelectSlot(it)) } }
        }

        override fun bind(item: Item) {
            val slot = (item as GroupedSlotsItem).slot
            startDateTime = slot.startDateTime
            binding.trainingTimeView.text = item.startDateTime.getDisplayTime()
            binding.durationView.text = slot.displayDuration()
            binding.clubNameView.text = slot.clubName
        }
    }
}
