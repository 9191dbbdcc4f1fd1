/*
 * Represents a booked personal training session and exposes its start and end strings as
 * LocalDateTime through shared interfaces.
 */
package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.util.toLocalDateTime
import org.threeten.bp.LocalDateTime

data class BookedPersonalTraining(
    val name: String,
    override val startDateTime: String,
    val endDateTime: String,
    val clubName: String,
    val bookingId: Long,
    val trainerName: String,
    val trainerPhoto: String?
) : WithStartDateTime,
    WithLocalStartEndDateTime {

    /**
     * The getter parses the string again on every read instead of storing the result.
     */
    override val localStartDateTime: LocalDateTime
        get() = startDateTime.toLocalDateTime()

    /**
     * This parses endDateTime the same way, on each access.
     */
    override val localEndDateTime: LocalDateTime
        get() = endDateTime.toLocalDateTime()
}
