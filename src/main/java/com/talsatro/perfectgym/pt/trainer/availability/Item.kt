/*
 * Sealed base for list rows such as day headers and slot entries, each giving a stable id, date,
 * weekday and start time.
 */
package com.talsatro.perfectgym.pt.trainer.availability

import com.talsatro.perfectgym.util.WithStableId
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

internal sealed class Item : WithStableId {
    abstract val date: LocalDate
    abstract val dayOfWeek: String
    abstract val startDateTime: LocalDateTime
}
