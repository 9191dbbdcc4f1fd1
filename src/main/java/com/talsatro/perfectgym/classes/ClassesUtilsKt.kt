/*
 * Extension properties derive display text and booking status for classes from their dates,
 * booking fields and attendee counts. The attendee checks build on each other: isFull, then
 * haveOnlyStandbySpots, then haveLastSpots, which lastSpotsCount and availableSpots read. Each
 * gives false or null when attendeesLimit is null.
 */
package com.talsatro.perfectgym.classes

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.data.ClassesDetails
import com.talsatro.perfectgym.data.FullClassesDetails
import com.talsatro.perfectgym.data.WithAttendees
import com.talsatro.perfectgym.data.WithBooking
import com.talsatro.perfectgym.data.WithStartDate
import com.talsatro.perfectgym.util.getDisplayDateWithLocalizedDayOfWeek
import com.talsatro.perfectgym.util.getDisplayLocalizedDate
import com.talsatro.perfectgym.util.getDisplayLocalizedDayOfWeek
import com.talsatro.perfectgym.util.getDisplayTime
import com.talsatro.perfectgym.util.toLocalDateTime
import org.threeten.bp.Duration
import org.threeten.bp.LocalDate

private const val LAST_SPOTS_THRESHOLD = 0.7

val FullClassesDetails.duration: String
    get() {
        val start = startDate.toLocalDateTime()
        val end = endDate.toLocalDateTime()
        // toMinutes truncates, so a class of 45 min 30 s shows 45 followed by the translated
        // minutes label.
        val differenceMillis = Duration.between(start, end).toMinutes()
        return "$differenceMillis ${DI.translate(R.string.glossary_min)}"
    }

val ClassesDetails.duration: String
    get() {
        val start = startDate.toLocalDateTime()
        val end = endDate.toLocalDateTime()
        val differenceMillis = Duration.between(start, end).toMinutes()
        return "$differenceMillis ${DI.translate(R.string.glossary_min)}"
    }

val WithStartDate.dayOfWeek: String
    get() = startDate.toLocalDateTime().getDisplayLocalizedDayOfWeek()

val WithStartDate.date: LocalDate
    get() = startDate.toLocalDateTime().toLocalDate()

val WithStartDate.displayLocalizedDate: String
    get() = startDate.toLocalDateTime().getDisplayLocalizedDate()

val WithStartDate.displayDateWithLocalizedDayOfWeek: String
    get() = startDate.toLocalDateTime().getDisplayDateWithLocalizedDayOfWeek()

val WithStartDate.displayTime: String
    get() = startDate.toLocalDateTime().getDisplayTime()

val WithBooking.signedUp: Boolean
    get() = bookingId != null

/**
 * Only an explicit true counts; false or null give false.
 */
val WithBooking.signedUpOnReserveList: Boolean
    get() = bookingIsStandby == true

/**
 * Full once attendees fill regular plus standby places: limit 10, standby 2 and 12 attendees gives
 * 10 + 2 - 12 = 0, so full.
 */
val WithAttendees.isFull
    get() = attendeesLimit?.let { limit ->
        limit + attendeesStandbyLimit - attendeesCount <= 0
    } ?: false

/**
 * True when at least 70% of regular places are taken and some remain: limit 10 with 7 attendees
 * gives 0.7.
 */
val WithAttendees.haveLastSpots: Boolean
    get() = attendeesLimit?.let { limit ->
        !isFull
                && !haveOnlyStandbySpots
                && attendeesCount.toFloat() / limit >= LAST_SPOTS_THRESHOLD
    } ?: false

/**
 * Remaining regular places, e.g. 10 - 7 = 3, only while haveLastSpots holds.
 */
val WithAttendees.lastSpotsCount: Int?
    get() = attendeesLimit?.let { limit ->
        if (haveLastSpots) {
            limit - attendeesCount
        } else null
    }

/**
 * Regular places are used up but standby is open: limit 10, standby 2 and 10 attendees is not full
 * yet has no regular spot.
 */
val WithAttendees.haveOnlyStandbySpots: Boolean
    get() = attendeesLimit?.let { limit ->
        !isFull
                && limit - attendeesCount <= 0
    } ?: false

/**
 * Free over total, e.g. 3 attendees of 10 gives "7/10"; null while haveLastSpots is true.
 */
val WithAttendees.availableSpots: String?
    get() = attendeesLimit?.let { limit ->
        if (!haveLastSpots) "${limit - attendeesCount}/$limit" else null
    }
