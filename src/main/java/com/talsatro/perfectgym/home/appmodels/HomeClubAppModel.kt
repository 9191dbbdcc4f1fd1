/*
 * Builds the home-club summary stream by combining club details, per-club people counts and a
 * clock stream, with createHomeClubItem doing the work for each emission. For any date, opening
 * hours come from exceptions covering that date when there are any, and otherwise from the weekly
 * schedule. That list feeds the open-now check, the after-hours check and the formatted hour
 * strings. Times are compared as strings, so results depend on the lexical order of those strings.
 */
package com.talsatro.perfectgym.home.appmodels

import androidx.annotation.VisibleForTesting
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.clubs.details.getOpen247Text
import com.talsatro.perfectgym.data.ClubDetails
import com.talsatro.perfectgym.data.DbOpeningHours
import com.talsatro.perfectgym.data.DbOpeningHoursExceptions
import com.talsatro.perfectgym.data.HomeClubInfo
import com.talsatro.perfectgym.data.PeopleInClubCount
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.getDisplayTime
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.util.shareStatesForever
import com.talsatro.perfectgym.util.toLocalDate
import com.talsatro.perfectgym.util.toLocalDateTime

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

import org.threeten.bp.DayOfWeek
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime

fun homeClubAppModel(
    homeClubDetailsS: Observable<Optional<ClubDetails>>,
    peopleInClubsS: Observable<List<PeopleInClubCount>>,
    currentTimeS: Observable<Instant>
) = run {
    // A missing club maps to an empty Optional, which the filter below drops.
    val homeClubIdS = homeClubDetailsS.map {
        val clubId: Long? = it.value?.club?.id
        clubId.optional
    }

    // People counts are only looked up once a real club id has arrived; the shared stream replays
    // the latest id to later subscribers.
    val sharedHomeClubIdS: Observable<Long> = homeClubIdS
        .filterNotNull()
        .shareStatesForever()

    // startWith emits an empty count at once, so club info can appear before any id or count
    // arrives.
    val homeClubPeopleS: Observable<Optional<Int>> = Observables.run {
        combineLatest(
            sharedHomeClubIdS,
            peopleInClubsS
        ) { clubId: Long, clubs: List<PeopleInClubCount> ->
            val club = clubs.firstOrNull { clubId == it.clubId }
            club.optional
        }
    }
        .map { it.value?.peopleInClub.optional }
        .startWith(null.optional)

    val sharedHomeClubPeopleS = homeClubPeopleS.shareStatesForever()

    // Nothing is emitted until each input has emitted once; after that, every clock tick
    // recomputes the open flags and hours.
    val homeClubInfoS: Observable<Optional<HomeClubInfo>> = Observables.run {
        combineLatest(
            homeClubDetailsS,
            sharedHomeClubPeopleS,
            currentTimeS
        ) { clubDetails: Optional<ClubDetails>, peopleInClub: Optional<Int>, currentTime: Instant ->
            createHomeClubItem(clubDetails.value, peopleInClub.value, currentTime).optional
        }
    }

    HomeClubAppOutput(
        homeClubInfoS = homeClubInfoS
    )
}

fun createHomeClubItem(
    clubDetails: ClubDetails?,
    peopleInHomeClub: Int?,
    currentTime: Instant
): HomeClubInfo? {
    // Details without a club give a null item, which is wrapped as an empty Optional.
    if (clubDetails?.club == null)
        return null

    return clubDetails.club.let {
        // The wall-clock time in the zone supplied by DI sets both the date used for today's and
        // tomorrow's hours and the time that is checked.
        val currentTimeZoned = currentTime.toLocalDateTime(DI.provideTimeZoneId())
        val currentDate: LocalDate = currentTimeZoned.toLocalDate()
        val todayOpeningHours: List<OpeningHours> = clubDetails.getOpeningHoursForDay(currentDate)
        val isOpenNow = isOpenNow(now = currentTimeZoned, openingHours = todayOpeningHours)
        val isAfterOpeningHours = isAfterOpeningHours(now = currentTimeZoned, openingHours = todayOpeningHours)
        HomeClubInfo(
            id = clubDetails.club.id,
            name = it.name,
            peopleInTheClub = peopleInHomeClub,
            isOpenNow = isOpenNow,
            isAfterOpeningHours = isAfterOpeningHours,
            openingHoursToday = todayOpeningHours.formatHours(),
            openingHoursTomorrow = clubDetails
                .getOpeningHoursForDay(currentDate.plusDays(1))
                .formatHours(),
            clubLimit = clubDetails.limit?.limit
        )
    }
}

@VisibleForTesting
internal fun ClubDetails.getOpeningHoursForDay(dateTime: LocalDate): List<OpeningHours> {
    // An exception applies when the date lies in its range, with both ends included; for example,
    // an exception from the 1st to the 5th matches the 5th.
    val openingHoursAccordingToExceptions: List<DbOpeningHoursExceptions> = openingHoursExceptions
        .filter { !dateTime.isBefore(it.dateFrom.toLocalDate()) && !dateTime.isAfter(it.dateUntil.toLocalDate()) }
    // Any matching exception replaces the weekly entries for that day completely, and exception
    // hours are never treated as 24/7.
    return if (openingHoursAccordingToExceptions.isEmpty()) {
        openingHours
            .getForDayOfWeek(dateTime.dayOfWeek)
            .map {
                OpeningHours(
                    isOpen247 = it.isOpen247,
                    isClosed = it.isClosed,
                    openFrom = it.openFrom,
                    openUntil = it.openUntil
                )
            }
    } else {
        openingHoursAccordingToExceptions.map {
            OpeningHours(
                isOpen247 = false,
                isClosed = it.isClosed,
                openFrom = cutOutSeconds(it.openFrom),
                openUntil = cutOutSeconds(it.openUntil)
            )
        }
    }
}

/**
 * Keeps the first five characters, so "07:30:00" becomes "07:30"; a non-null string shorter than
 * five characters makes substring throw.
 */
private fun cutOutSeconds(timeWithSeconds: String?): String? {
    return timeWithSeconds?.substring(0, 5)
}

@VisibleForTesting
internal fun List<OpeningHours>.formatHours(): List<String> {
    // Entries with no text are dropped, and the rest are sorted as strings, so "06:00 - 10:00"
    // comes before "17:00 - 22:00".
    return mapNotNull { it.formatHours() }
        .sorted()
}

private fun OpeningHours.formatHours(): String? {
    return when {
        isOpen247 -> getOpen247Text()
        isClosed -> null
        openFrom == null || openUntil == null -> null
        else -> {
            val from = LocalTime.parse(openFrom).getDisplayTime()
            val until = LocalTime.parse(openUntil).getDisplayTime()
            "$from - $until"
        }
    }
}

@VisibleForTesting
internal fun isOpenNow(now: LocalDateTime, openingHours: List<OpeningHours>): Boolean {
    return when {
        // The checks run in order: an empty list means closed, any 24/7 entry outweighs any closed
        // flag, and only then are times compared.
        openingHours.isEmpty() -> false
        openingHours.any { it.isOpen247 } -> true
        openingHours.any { it.isClosed } -> false
        else -> calculateIfDuringOpeningHours(now, openingHours)
    }
}

@VisibleForTesting
internal fun isAfterOpeningHours(now: LocalDateTime, openingHours: List<OpeningHours>): Boolean {
    return when {
        // Mirrors isOpenNow: no hours or a closed flag count as after hours, and 24/7 never does.
        openingHours.isEmpty() -> true
        openingHours.any { it.isOpen247 } -> false
        openingHours.any { it.isClosed } -> true
        else -> calculateIfAfterOpeningHours(now, openingHours)
    }
}

/**
 * Example: slots 06:00-10:00 and 16:00-00:00 at 23:00 give false, because 00:00 becomes 24:00 and
 * "23:00" < "24:00". Any overnight slot, such as 22:00-02:00, always makes the result false.
 */
fun calculateIfAfterOpeningHours(now: LocalDateTime, openingHours: List<OpeningHours>): Boolean {
    // A closing time of midnight is compared as the end of the day
    val listOfOpeningHours: List<Pair<String, String>> = openingHours
        .filter { it.openFrom != null && it.openUntil != null }
        .map { if (it.openUntil == "00:00") it.copy(openUntil = "24:00") else it }
        .map { it.openFrom!! to it.openUntil!! }
    val (ifOpenUntilIsEarlierThenOpenFromAfterMidnight, _) = listOfOpeningHours.partition { it.first > it.second }

    val hourToCheck = now.getDisplayTime()
    return ifOpenUntilIsEarlierThenOpenFromAfterMidnight.isEmpty()
            && listOfOpeningHours.all { hourToCheck >= it.second }
}

/**
 * Example: the overnight slot 22:00-02:00 counts as open at 23:30 and at 01:00, but not at 12:00,
 * where 22:00 > 12:00 and 12:00 >= 02:00. A slot whose start equals its end lands in neither list.
 */
fun calculateIfDuringOpeningHours(now: LocalDateTime, openingHours: List<OpeningHours>): Boolean {
    // A closing time of midnight is compared as the end of the day
    val listOfOpeningHours: List<Pair<String, String>> = openingHours
        .filter { it.openFrom != null && it.openUntil != null }
        .map { if (it.openUntil == "00:00") it.copy(openUntil = "24:00") else it }
        .map { it.openFrom!! to it.openUntil!! }
    val ifOpenUntilIsLaterThenOpenFrom = listOfOpeningHours.filter { it.first < it.second }
    val ifOpenUntilIsEarlierThenOpenFromAfterMidnight = listOfOpeningHours.filter { it.first > it.second }
    val hourToCheck = now.getDisplayTime()
    return ifOpenUntilIsEarlierThenOpenFromAfterMidnight.any {
        val (openFrom, openTo) = it
        !(openFrom > hourToCheck && hourToCheck >= openTo)
    } or ifOpenUntilIsLaterThenOpenFrom.any {
        val (openFrom, openUntil) = it
        // Same-day slots include their start and exclude their end, so 10:00 is open for
        // 10:00-18:00 and 18:00 is not.
        openFrom <= hourToCheck && hourToCheck < openUntil
    }
}

/**
 * Entries are matched by the English day name, so stored values must match those names exactly.
 */
fun List<DbOpeningHours>.getForDayOfWeek(day: DayOfWeek): List<DbOpeningHours> =
    filter { it.dayOfWeekOrHoliday == day.toDayOfWeekOrHoliday() }

fun DayOfWeek.toDayOfWeekOrHoliday(): String = when (this) {
    DayOfWeek.MONDAY -> "Monday"
    DayOfWeek.TUESDAY -> "Tuesday"
    DayOfWeek.WEDNESDAY -> "Wednesday"
    DayOfWeek.THURSDAY -> "Thursday"
    DayOfWeek.FRIDAY -> "Friday"
    DayOfWeek.SATURDAY -> "Saturday"
    DayOfWeek.SUNDAY -> "Sunday"
}
