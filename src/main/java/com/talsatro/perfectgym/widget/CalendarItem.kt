/*
 * One calendar cell's display data; its stable id is the negated epoch day, for example 1970-01-11
 * gives -10.
 */
package com.talsatro.perfectgym.widget

import com.talsatro.perfectgym.util.WithStableId
import org.threeten.bp.LocalDate

data class CalendarItem(
    val localDate: LocalDate,
    val dayOfWeek: String,
    val dayOfMonth: String,
    var isSelected: Boolean,
    val hasClasses: Boolean,
    val hasBookedClasses: Boolean
) : WithStableId {
    override val id = -localDate.toEpochDay()
}
