package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.util.toLocalDateTime
import org.threeten.bp.LocalDateTime

data class BookedPersonalTraining(
    val name: String,
    val startDateTimeString: String,
    val endDateTimeString: String,
    val clubName: String,
    val bookingId: Long,
    val trainerName: String,
    val trainerPhoto: String?
) : WithStartDateTime,
    WithLocalStartEndDateTime {

    override val startDateTime: LocalDateTime
        get() = toLocalDateTime(startDateTimeString)

    override val endDateTime: LocalDateTime
        get() = toLocalDateTime(endDateTimeString)
}
