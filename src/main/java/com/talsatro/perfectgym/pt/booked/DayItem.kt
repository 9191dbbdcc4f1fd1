/*
 * Day header row, keyed by its date through a negated epoch-day id.
 */
package com.talsatro.perfectgym.pt.booked

import org.threeten.bp.LocalDate

internal data class DayItem(
    override val date: LocalDate,
    val dayOfWeek: String,
    val displayDate: String
) : Item() {
    override val id = -date.toEpochDay()
}
