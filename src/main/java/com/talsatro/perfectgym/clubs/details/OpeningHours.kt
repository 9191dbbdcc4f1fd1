/*
 * Declares the opening hours screen contract: a sealed Event with no subclasses declared and a
 * state of weekly rows plus exceptions, both empty by default.
 */
package com.talsatro.perfectgym.clubs.details

import org.threeten.bp.Instant

interface OpeningHours {

    sealed class Event

    data class State(
            val openingHours: List<OpeningHoursItem> = emptyList(),
            val exceptions: List<OpeningHoursExceptionItem> = emptyList()
    )

    data class OpeningHoursItem(
            val weekDayNr: Int,
            val weekDay: String,
            val hours: List<String>
    )

    /**
     * Each exception holds its period as Instants and its text as the dates and hours strings.
     */
    data class OpeningHoursExceptionItem(
            val dateFrom: Instant,
            val dateTo: Instant,
            val dates: String,
            val hours: String)
}
