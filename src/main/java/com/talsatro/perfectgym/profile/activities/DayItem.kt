/*
 * Day header row; its id is the negated epoch day, e.g. 19000 gives -19000.
 */
package com.talsatro.perfectgym.profile.activities

import org.threeten.bp.LocalDate

data class DayItem(
    val localDate: LocalDate,
    val dayOfWeek: String,
    val displayDate: String
) : TimelineItem() {
    override val id: Long = -localDate.toEpochDay()
    override val date: LocalDate = localDate
}
