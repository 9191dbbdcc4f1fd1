/*
 * Converts the view's State into the states of its calendar and slot list, mapping a null state to
 * null.
 */
package com.talsatro.perfectgym.pt.trainer.availability

import com.talsatro.perfectgym.data.WithStartDateTime
import com.talsatro.perfectgym.util.toLocalDate
import com.talsatro.perfectgym.widget.CalendarView
import org.threeten.bp.LocalDate

internal fun TrainerAvailabilityView.State?.toTrainingListState(): FreeSlotsList.State? = when {
    this != null -> FreeSlotsList.State(today, groupedSlots)
    else -> null
}

internal fun TrainerAvailabilityView.State?.toCalendarState(): CalendarView.State? = when {
    // The calendar gets each distinct day that has a slot, plus an empty third set; for example,
    // three slots spread over two days give a two-element set.
    this != null -> CalendarView.State(today, HashSet(groupedSlots.getDates()), emptySet())
    else -> null
}

/**
 * Collecting into a set means several slots on one day count once.
 */
private fun List<WithStartDateTime>.getDates(): Set<LocalDate> =
        map { it.startDateTime.toLocalDate() }.toSet()
