/*
 * Wraps one grouped slot as a list Item. The caller supplies the id, and the slot's start
 * timestamp supplies the item's calendar day, weekday name and full start time, all computed once
 * when the item is built.
 */
package com.talsatro.perfectgym.pt.trainer.availability

import com.talsatro.perfectgym.data.PersonalTrainingGroupedSlots
import com.talsatro.perfectgym.data.dayOfWeek
import com.talsatro.perfectgym.util.toLocalDate
import com.talsatro.perfectgym.util.toLocalDateTime
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

internal data class GroupedSlotsItem(
        override val id: Long,
        val slot: PersonalTrainingGroupedSlots
) : Item() {
    override val date: LocalDate = slot.startDateTime.toLocalDate()
    override val dayOfWeek: String = slot.dayOfWeek()
    override val startDateTime: LocalDateTime = slot.startDateTime.toLocalDateTime()
}
