package com.talsatro.perfectgym.pt.trainer.availability

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

internal class DayItem(
        override val date: LocalDate,
        override val dayOfWeek: String,
        val displayDate: String
) : Item() {
    // Negated epoch day serves as the stable id of the day header
    override val id: Long = -date.toEpochDay()
    /**
     * Starting at midnight puts the header at or before every slot on the same date.
     */
    override val startDateTime: LocalDateTime = date.atStartOfDay()
}
