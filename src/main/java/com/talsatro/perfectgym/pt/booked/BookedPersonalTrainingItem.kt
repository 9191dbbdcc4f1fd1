/*
 * Wraps a booked personal training as a dated list item whose id is its booking id.
 */
package com.talsatro.perfectgym.pt.booked

import com.talsatro.perfectgym.data.BookedPersonalTraining
import org.threeten.bp.LocalDate

internal data class BookedPersonalTrainingItem(override val date: LocalDate, val training: BookedPersonalTraining) : Item() {
    override val id: Long = training.bookingId
}
