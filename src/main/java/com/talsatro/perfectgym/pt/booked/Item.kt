/*
 * Sealed base for list rows, each exposing a date and stable id.
 */
package com.talsatro.perfectgym.pt.booked

import com.talsatro.perfectgym.util.WithStableId
import org.threeten.bp.LocalDate

internal sealed class Item : WithStableId {
    abstract val date: LocalDate
}
