/*
 * Turns the selected club's details and the current time into opening-hours screen state. Whenever
 * either stream emits after both have emitted once, clubToState rebuilds everything: weekly rows
 * are parsed, grouped per weekday and formatted through formatHours, and dated exceptions are
 * parsed, formatted and filtered against the current time. No selected club gives the default
 * empty state.
 */
package com.talsatro.perfectgym.clubs.details

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.ClubDetails
import com.talsatro.perfectgym.data.DbOpeningHours
import com.talsatro.perfectgym.data.DbOpeningHoursExceptions
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.getDisplayLocalizedShortDate
import com.talsatro.perfectgym.util.getDisplayName
import com.talsatro.perfectgym.util.getDisplayTime
import com.talsatro.perfectgym.util.getLocalizedDayNr
import com.talsatro.perfectgym.util.parseDayOfWeek
import com.talsatro.perfectgym.util.toLocalDateTime

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

import org.threeten.bp.Instant
import org.threeten.bp.LocalTime
import org.threeten.bp.ZonedDateTime

/**
 * Wires the model to the app-wide selected club details and current-time stream.
 */
fun openingHoursModelImpl(
    appModelOutput: AppModelOutput,
    eventS: Observable<OpeningHours.Event>
) = openingHoursModelImpl(
    selectedClubS = appModelOutput.clubs.selectedClubDetailsS,
    currentTimeS = appModelOutput.currentTimeOneDayS
)

fun openingHoursModelImpl(
    selectedClubS: Observable<Optional<ClubDetails>>,
    currentTimeS: Observable<Instant>
): Pair<Observable<OpeningHours.State>, Observable<AppEvent>> {
    return Observables.run {
        // The first element is the state stream; the second never emits or completes, so no app
        // events are raised.
        Pair(
            combineLatest(
                selectedClubS,
                currentTimeS
            ) { yoClubDetails: Optional<ClubDetails>, currentTime: Instant ->
                clubToState(yoClubDetails, currentTime)
            },
            Observable.never()
        )
    }
}

/**
 * Weekly rows are ordered by localized day number; exceptions are ordered by start, and any whose
 * end is not after currentTime is dropped, including one ending exactly now.
 */
private fun clubToState(club: Optional<ClubDetails>, currentTime: Instant) = club.value?.run {
    OpeningHours.State(
        toOpeningHours(openingHours).sortedBy { it.weekDayNr },
        openingHoursExceptions
            .map { toOpeningHoursException(it) }
            .sortedBy { it.dateFrom }
            .filter { it.dateTo.isAfter(currentTime) }
    )
} ?: OpeningHours.State()

private fun toOpeningHoursHelper(dbOpeningHours: DbOpeningHours): OpeningHoursItemHelper? {
    // A day that does not parse as a weekday yields null and the row is left out.
    val week = dbOpeningHours.dayOfWeekOrHoliday.parseDayOfWeek() ?: return null
    val weekDayNr = week.getLocalizedDayNr()
    val weekDay = week.getDisplayName()
    val hours = formatHours(
        dbOpeningHours.isClosed,
        dbOpeningHours.openFrom,
        dbOpeningHours.openUntil,
        dbOpeningHours.isOpen247
    )
    return OpeningHoursItemHelper(weekDayNr, weekDay, hours)
}

/**
 * Unparseable days are dropped, and each group's ranges are sorted by the raw openFrom string, so
 * Monday rows 14:00 and 08:00 list the 08:00 range first. Day number and name come from the
 * group's first row.
 */
private fun toOpeningHours(dbOpeningHours: List<DbOpeningHours>) =
    dbOpeningHours.groupBy { it.dayOfWeekOrHoliday.parseDayOfWeek() }
        .filterKeys { it != null }
        .mapValues { entry ->
            entry.value.sortedBy { it.openFrom }.mapNotNull { toOpeningHoursHelper(it) }
        }
        .map { OpeningHours.OpeningHoursItem(it.value[0].weekDayNr, it.value[0].weekDay, it.value.map { entry -> entry.hours }) }

private fun toOpeningHoursException(dbOpeningHoursExceptions: DbOpeningHoursExceptions): OpeningHours.OpeningHoursExceptionItem {
    // Both bounds must be ISO zoned date-time strings; parse throws on anything else.
    val dateFrom = ZonedDateTime.parse(dbOpeningHoursExceptions.dateFrom).toInstant()
    val dateTo = ZonedDateTime.parse(dbOpeningHoursExceptions.dateUntil).toInstant()

    val dateFromFormatted = dateFrom.toLocalDateTime().getDisplayLocalizedShortDate()
    val dateToFormatted = dateTo.toLocalDateTime().getDisplayLocalizedShortDate()
    // A single-day exception shows one date; otherwise both dates are joined with a dash.
    val datesPlurral = if(dateFromFormatted != dateToFormatted) "$dateFromFormatted - $dateToFormatted" else dateFromFormatted;
    val hours = formatHours(
        dbOpeningHoursExceptions.isClosed,
        dbOpeningHoursExceptions.openFrom,
        dbOpeningHoursExceptions.openUntil
    )
    return OpeningHours.OpeningHoursExceptionItem(dateFrom, dateTo, datesPlurral, hours)
}

/**
 * 24/7 wins over closed; a time range is shown only when not closed and both times are present,
 * and anything else reads as closed. LocalTime.parse throws on a malformed time.
 */
private fun formatHours(
    isClosed: Boolean,
    openFrom: String?,
    openUntil: String?,
    isOpen247: Boolean = false
): String = when {
    isOpen247 -> getOpen247Text()
    isClosed.not() && openFrom != null && openUntil != null -> "${LocalTime.parse(openFrom)
        .getDisplayTime()} - ${LocalTime.parse(openUntil).getDisplayTime()}"
    else -> getClosedText()
}

fun getOpen247Text() = DI.translate(R.string.android_club_details_open_24_7)

fun getClosedText() = DI.translate(R.string.android_club_details_closed)
