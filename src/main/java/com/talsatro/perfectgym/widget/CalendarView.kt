/*
 * Shows a horizontal strip of fourteen days starting at the given today, each marked for
 * selection, for having classes and for having booked classes. render copies the state's date
 * sets, rebuilds the days list in place and refreshes the adapter, which shares that same list. A
 * tap on a cell, or a call to selectDate, moves the selection and scrolls to it. Only taps also
 * push a SelectDay event to events. selectedPosition outlives each render, so a rebuild keeps the
 * selection at the same offset from today.
 */
package com.talsatro.perfectgym.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.CalendarItemBinding
import com.talsatro.perfectgym.databinding.CalendarViewBinding
import com.talsatro.perfectgym.util.ViewHolderBinder
import com.talsatro.perfectgym.util.basicAdapterWithConstructors
import com.talsatro.perfectgym.util.getCompatColor
import com.talsatro.perfectgym.util.replaceWith
import com.talsatro.perfectgym.util.string
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import org.threeten.bp.LocalDate
import org.threeten.bp.format.TextStyle

class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), PGView<CalendarView.State, CalendarView.Event> {

    /**
     * Tapped days are published here; a PublishRelay delivers only to subscribers already
     * attached.
     */
    override val events: Relay<Event> = PublishRelay.create()

    /**
     * The adapter reads this same list, so it is changed in place and each change must be followed
     * by notifyDataSetChanged.
     */
    private val days: MutableList<CalendarItem> = mutableListOf()
    private val daysWithTrainings = mutableSetOf<LocalDate>()
    private val daysWithBookedTrainings = mutableSetOf<LocalDate>()

    private val binding: CalendarViewBinding =
        CalendarViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Stays null until render receives a non-null state, and until then the strip has no days.
     */
    private var today: LocalDate? = null

    /**
     * Index into days, and also the day offset from today that is selected when items are rebuilt.
     */
    private var selectedPosition = 0

    init {
        binding.daysView.adapter = basicAdapterWithConstructors(days) {
            R.layout.calendar_item to ::DayItemHolder
        }
    }

    /**
     * A null state clears both date sets but skips the rebuild, so the cells keep their previous
     * flags.
     */
    override fun render(state: State?) {
        daysWithTrainings.replaceWith(state?.daysWithTrainings.orEmpty())
        daysWithBookedTrainings.replaceWith(state?.daysWithBookedTrainings.orEmpty())
        today = state?.today
        today?.let {
            // Offsets 0 until 14 give today through today plus 13 days.
            days.replaceWith(mapToCalendarItems(0 until 14L, it, daysWithTrainings, daysWithBookedTrainings))
        }

        binding.daysView.adapter?.notifyDataSetChanged()
    }

    fun selectDate(date: LocalDate) {
        // A date outside the fourteen shown days does nothing.
        days.find { it.localDate == date }?.let { selectItem(it) }
    }

    private fun selectItem(item: CalendarItem) {
        // indexOf compares items by data-class equality and yields -1 when no item matches.
        selectedPosition = days.indexOf(item)
        days.forEach {
            it.isSelected = false
        }
        item.isSelected = true
        binding.daysView.adapter?.notifyDataSetChanged()
        // Posting defers the scroll until after the refresh, and a position of -1 is skipped.
        binding.daysView.post {
            if (selectedPosition != -1) {
                binding.daysView.smoothScrollToPosition(selectedPosition)
            }
        }
    }

    private fun mapToCalendarItems(
        offsets: LongRange,
        today: LocalDate,
        daysWithTrainings: Set<LocalDate>,
        daysWithBookedTrainings: Set<LocalDate>
    ) =
        offsets.map { prepareCalendarItem(today, it, daysWithTrainings, daysWithBookedTrainings) }

    private fun prepareCalendarItem(
        today: LocalDate,
        daysOffset: Long,
        daysWithTrainings: Set<LocalDate>,
        daysWithBookedTrainings: Set<LocalDate>
    ): CalendarItem {
        val localDate = today.plusDays(daysOffset)
        return CalendarItem(
            localDate = localDate,
            dayOfWeek = localDate.dayOfWeek.getDisplayName(TextStyle.SHORT, DI.provideLocale()),
            dayOfMonth = localDate.dayOfMonth.toString(),
            isSelected = selectedPosition.toLong() == daysOffset,
            hasClasses = daysWithTrainings.contains(localDate),
            hasBookedClasses = daysWithBookedTrainings.contains(localDate)
        )
    }

    data class State(
        val today: LocalDate,
        val daysWithTrainings: Set<LocalDate>,
        val daysWithBookedTrainings: Set<LocalDate>
    )

    sealed class Event {
        data class SelectDay(val date: LocalDate) : Event()
    }

    /**
     * An inner class so cells can call selectItem and reach events.
     */
    inner class DayItemHolder(itemView: View) : ViewHolderBinder<CalendarItem>(itemView) {

        private val binding: CalendarItemBinding = CalendarItemBinding.bind(itemView)

        override fun bind(item: CalendarItem) = with(binding) {
            dayOfWeekView.string = item.dayOfWeek
            dayOfMonthView.string = item.dayOfMonth
            // Each throttled tap first updates the selection and then emits SelectDay with this
            // cell's date.
            binding.root
                .throttledClicks()
                .doOnNext { selectItem(item) }
                .map { Event.SelectDay(item.localDate) }
                .subscribeForever(events)

            // INVISIBLE keeps the indicator's space, so cells stay the same size with or without
            // it.
            bookedDateIndicatorView.visibility =
                if (item.hasBookedClasses) View.VISIBLE else View.INVISIBLE

            // Selection styling takes precedence over the has-classes styling.
            when {
                item.isSelected -> setSelected(binding)
                item.hasClasses -> setHasClasses(binding)
                else -> setDefault(binding)
            }
        }

        /**
         * Days without classes get no background and dimmed text.
         */
        private fun setDefault(binding: CalendarItemBinding) {
            binding.dateLayout.background = null
            binding.dayOfWeekView.setTextColor(context.getCompatColor(R.color.colorDimmedText))
            binding.dayOfMonthView.setTextColor(context.getCompatColor(R.color.colorDimmedText))
        }

        /**
         * The weekday and the day number get different colours here.
         */
        private fun setHasClasses(binding: CalendarItemBinding) {
            binding.dateLayout.background = null
            binding.dayOfWeekView.setTextColor(
                context.getCompatColor(R.color.colorNavigationActiveText))
            binding.dayOfMonthView.setTextColor(context.getCompatColor(R.color.colorRegular))
        }

        /**
         * The selected cell gets the item background drawable and primary colour for both texts.
         */
        private fun setSelected(binding: CalendarItemBinding) {
            binding.dateLayout.setBackgroundResource(
                R.drawable.calendar_item_background
            )
            val color = context.getCompatColor(R.color.colorPrimary)
            binding.dayOfWeekView.setTextColor(color)
            binding.dayOfMonthView.setTextColor(color)
        }
    }
}
