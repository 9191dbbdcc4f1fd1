/*
 * Extension helpers that parse zoned timestamp strings, convert Instants to local dates and times,
 * and format dates, times and durations for display. Parsing always goes through ZonedDateTime.
 * Instant conversions default to the zone from DI.provideTimeZoneId(), which is looked up on every
 * call. Most formats come in pairs: a fixed US-locale version and a version localized with
 * DI.provideLocale(). The LocalDateTime display properties delegate to their LocalDate
 * counterparts, and the duration helpers turn a length of time into text through DI.translate
 * string and plural resources.
 */
package com.talsatro.perfectgym.util

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.data.DbClassReminder
import com.talsatro.perfectgym.data.WithLocalStartEndDateTime
import org.threeten.bp.DayOfWeek
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import org.threeten.bp.format.TextStyle
import org.threeten.bp.temporal.ChronoUnit
import org.threeten.bp.temporal.Temporal
import org.threeten.bp.temporal.TemporalAdjusters
import org.threeten.bp.temporal.WeekFields
import java.util.Locale

/**
 * Built once and given no locale, unlike the localized helpers below that pass DI.provideLocale()
 * on each call.
 */
private val shortDateTimeFormatter = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT, FormatStyle.SHORT)

/**
 * The offset is dropped without converting, so the result is the wall-clock time written in the
 * string. For example, "2020-01-01T10:00+02:00" gives 10:00, whatever the app's zone.
 */
fun String.toLocalDateTime(): LocalDateTime = ZonedDateTime.parse(this).toLocalDateTime()

fun String.toInstant(): Instant = ZonedDateTime.parse(this).toInstant()

fun String.toLocalDate(): LocalDate = ZonedDateTime.parse(this).toLocalDate()

/**
 * Turns "HH:mm" into minutes, so "01:30" gives 90. Input without exactly one colon gives 0, such
 * as "1:30:00". A part that does not parse counts as 0.
 */
fun String.toMinutes(): Int {
    val value = split(":")
    if (value.size != 2) {
        return 0
    }
    val hours = value[0].removePrefix("0").toIntOrNull() ?: 0
    val minutes = value[1].removePrefix("0").toIntOrNull() ?: 0
    return hours * 60 + minutes
}

fun Instant.toLocalDateTime(zoneId: ZoneId = DI.provideTimeZoneId()): LocalDateTime =
    LocalDateTime.ofInstant(this, zoneId)

fun Instant.toLocalDate(zoneId: ZoneId = DI.provideTimeZoneId()): LocalDate =
    atZone(zoneId).toLocalDate()

fun Instant.toUtcDateTime(): ZonedDateTime =
    atZone(ZoneOffset.UTC)

/**
 * Adding a day and then taking local midnight gives the start of the following local day, which is
 * an exclusive bound. For example, 15:00 on 5 March gives 00:00 on 6 March in that zone.
 */
fun Instant.atEndOfDay(zoneId: ZoneId = DI.provideTimeZoneId()): Instant =
    plus(1, ChronoUnit.DAYS)
        .toLocalDate(zoneId)
        .atStartOfDay(zoneId)
        .toInstant()

val ZonedDateTime.atStartOfMonth: ZonedDateTime
    get() = with(LocalTime.MIN).withDayOfMonth(1)

/**
 * The time is set to 23:59:59.999999999 on the last day, so this bound is inclusive, unlike
 * atEndOfDay.
 */
val ZonedDateTime.atEndOfMonth: ZonedDateTime
    get() = with(LocalTime.MAX).with(TemporalAdjusters.lastDayOfMonth())

val LocalTime.displayTime: String
    get() = this.format(
        DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withLocale(DI.provideLocale())
    )

val LocalDateTime.displayLocalizedShortDateTime: String
    get() = this.format(shortDateTimeFormatter)

/**
 * A fixed 24-hour pattern that ignores the user's locale, unlike LocalTime.displayTime.
 */
val LocalDateTime.displayTime: String
    get() = this.format(DateTimeFormatter.ofPattern("HH:mm", Locale.US))

val LocalDateTime.displayTimeWithSeconds: String
    get() = this.format(DateTimeFormatter.ofPattern("HH:mm:ss", Locale.US))

/**
 * Each LocalDateTime display property drops the time and uses the LocalDate formatter of the same
 * name.
 */
val LocalDateTime.displayLocalizedShortDate: String
    get() = this.toLocalDate().displayLocalizedShortDate

val LocalDateTime.displayDate: String
    get() = this.toLocalDate().displayDate

val LocalDateTime.displayLocalizedDate: String
    get() = this.toLocalDate().displayLocalizedDate

val LocalDateTime.displayShortDate: String
    get() = this.toLocalDate().displayShortDate

val LocalDateTime.displayDateWithDayOfWeek: String
    get() = this.toLocalDate().displayDateWithDayOfWeek

val LocalDateTime.displayDateWithLocalizedDayOfWeek: String
    get() = this.toLocalDate().displayDateWithLocalizedDayOfWeek

val LocalDateTime.displayDayOfWeek: String
    get() = this.toLocalDate().displayDayOfWeek

val LocalDateTime.displayLocalizedDayOfWeek: String
    get() = this.toLocalDate().displayLocalizedDayOfWeek

/**
 * For 2020-03-05 this gives "5 Mar 2020". The localized twin uses the same pattern with the month
 * name in DI.provideLocale().
 */
val LocalDate.displayDate: String
    get() = this.format(DateTimeFormatter.ofPattern("d MMM yyyy", Locale.US))

val LocalDate.displayLocalizedDate: String
    get() = this.format(DateTimeFormatter.ofPattern("d MMM yyyy", DI.provideLocale()))

val LocalDate.displayShortDate: String
    get() = this.format(DateTimeFormatter.ofPattern("MMM d", Locale.US))

val LocalDate.displayLocalizedShortDate: String
    get() = this.format(DateTimeFormatter.ofPattern("d MMM", DI.provideLocale()))

val LocalDate.displayLongDate: String
    get() = this.format(DateTimeFormatter.ofPattern("d MMMM yyyy", Locale.US))

val LocalDate.displayLocalizedLongDate: String
    get() = this.format(DateTimeFormatter.ofPattern("d MMMM yyyy", DI.provideLocale()))

/**
 * For 2020-03-05 this gives "Thu 05.03.2020".
 */
val LocalDate.displayDateWithDayOfWeek: String
    get() = this.format(DateTimeFormatter.ofPattern("EEE dd.MM.yyyy", Locale.US))

val LocalDate.displayDateWithLocalizedDayOfWeek: String
    get() = this.format(DateTimeFormatter.ofPattern("EEE dd.MM.yyyy", DI.provideLocale()))

val LocalDate.displayDayOfWeek: String
    get() = this.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.US)

val LocalDate.displayLocalizedDayOfWeek: String
    get() = this.dayOfWeek.getDisplayName(TextStyle.FULL, DI.provideLocale())

val Pair<Instant, Instant>.duration: Pair<Long, ChronoUnit>
    get() {
        // Both units truncate. A 36-hour gap gives (1, DAYS) and a 5h59m gap gives (5, HOURS). If
        // second is before first, the days check fails and the hours come out negative.
        val duration = Duration.between(first, second)
        val days: Long = duration.toDays()
        return if (days >= 1) {
            Pair(days, ChronoUnit.DAYS)
        } else Pair(duration.toHours(), ChronoUnit.HOURS)
    }

val Pair<Long, ChronoUnit>.formatted: String
    get() {
        val value = first
        // Any unit other than DAYS is worded as hours. The plural form is chosen from the Int
        // value of first.
        val plural = if (second == ChronoUnit.DAYS) {
            R.plurals.glossary_days
        } else {
            R.plurals.glossary_hours
        }
        return "${value} ${DI.translate(plural, value.toInt())}"
    }

/**
 * Counts whole 24-hour spans, so 47 hours gives 1. Both arguments must support seconds, such as
 * Instant or LocalDateTime; Duration.between throws for a plain LocalDate.
 */
fun daysBetween(startInclusive: Temporal, endExclusive: Temporal): Int =
    Duration.between(startInclusive, endExclusive).toDays().toInt()

/**
 * Matches enum names case-insensitively, so "monday" gives MONDAY. Abbreviations such as "Mon"
 * give null.
 */
fun parseDayOfWeek(dayOfWeek: String): DayOfWeek? =
    DayOfWeek.values().firstOrNull { it.toString() == dayOfWeek.toUpperCase(Locale.US) }

val DayOfWeek.displayName: String
    get() = getDisplayName(TextStyle.FULL_STANDALONE, DI.provideLocale()).capitalize()

// Day number within the week, counting from the locale's first day (Monday or Sunday)
val DayOfWeek.localizedDayNr: Int
    get() {
        val firstDayOfWeek = WeekFields.of(DI.provideLocale()).firstDayOfWeek
        return when {
            // DayOfWeek.value runs from 1 for Monday to 7 for Sunday. With any first day other
            // than Monday, Sunday becomes 1 and Saturday becomes 7.
            firstDayOfWeek == DayOfWeek.MONDAY -> value
            this == DayOfWeek.SUNDAY -> 1
            else -> value + 1
        }
    }

/**
 * Epoch millis at which the reminder fires, its period's minutes before the start. A start at
 * 18:00 with 15 minutes gives 17:45.
 */
val DbClassReminder.alarmTime: Long
    get() = ZonedDateTime.parse(startTime).toInstant()
        .minusSeconds(reminderPeriod.minutes * 60L).toEpochMilli()

fun Duration.toTimeAgo(): String {
    // Truncated to whole minutes. A negative duration also lands in the "just now" branch.
    val minutesAgo = toMinutes().toInt()
    return when {
        minutesAgo < 1 -> DI.translate(R.string.android_notifications_time_just_now)
        // The count is passed twice: once to pick the plural form and once as the format argument.
        // Each later branch divides by its own unit, so 45 minutes reads as 45 minutes.
        minutesAgo < 60 -> DI.translate(
            R.plurals.android_notifications_time_minutes_ago, minutesAgo, minutesAgo
        )
        minutesAgo < DAY_IN_MINUTES -> (minutesAgo / 60).let {
            DI.translate(
                R.plurals.android_notifications_time_hours_ago, it, it
            )
        }
        minutesAgo < WEEK_IN_MINUTES -> (minutesAgo / DAY_IN_MINUTES).let {
            DI.translate(
                R.plurals.android_notifications_time_days_ago, it, it
            )
        }
        minutesAgo < MONTH_IN_MINUTES -> (minutesAgo / WEEK_IN_MINUTES).let {
            DI.translate(
                R.plurals.android_notifications_time_weeks_ago, it, it
            )
        }
        minutesAgo < YEAR_IN_MINUTES -> (minutesAgo / MONTH_IN_MINUTES).let {
            DI.translate(
                R.plurals.android_notifications_time_months_ago, it, it
            )
        }
        minutesAgo >= YEAR_IN_MINUTES -> (minutesAgo / YEAR_IN_MINUTES).let {
            DI.translate(
                R.plurals.android_notifications_time_years_ago, it, it
            )
        }
        else -> ""
    }
}

fun WithLocalStartEndDateTime.displayDuration(): String =
    Duration.between(localStartDateTime, localEndDateTime).toHoursAndMinutes()

/**
 * Gives whole hours plus the leftover minutes, and seconds are dropped. A part equal to zero is
 * left out, so 1h30m gives both parts joined by a space, 45m gives only the minutes, and a zero
 * duration gives an empty string.
 */
fun Duration.toHoursAndMinutes() = toHours().let { hours ->
    minusHours(hours).toMinutes().let { minutes ->
        listOfNotNull(
            "$hours${DI.translate(R.string.glossary_h)}".takeIf { hours > 0 },
            "$minutes${DI.translate(R.string.glossary_min)}".takeIf { minutes > 0 }
        ).joinToString(separator = " ")
    }
}
