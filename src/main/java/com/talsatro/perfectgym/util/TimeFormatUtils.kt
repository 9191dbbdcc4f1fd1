/*
 * Exposes extension properties defined elsewhere in this package as get-style functions, with
 * plain-parameter overloads for callers that don't use receivers. It also adds two helpers. One
 * checks the exact-alarm permission and passes on versions before Android 12. The other maps a
 * stored push notification to a list item whose time is how long before now it was sent.
 */
package com.talsatro.perfectgym.util

import android.app.AlarmManager
import android.os.Build
import com.talsatro.perfectgym.data.DbClassReminder
import com.talsatro.perfectgym.data.DbPushNotification
import com.talsatro.perfectgym.data.NotificationItem
import org.threeten.bp.DayOfWeek
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.temporal.ChronoUnit

// Function forms of the formatting properties in TimeUtils.kt, as the callers name them

fun LocalDateTime.getDisplayDateWithLocalizedDayOfWeek(): String = displayDateWithLocalizedDayOfWeek

/**
 * Overloads by receiver type have distinct JVM signatures, so these pairs need no JvmName.
 */
fun LocalDateTime.getDisplayLocalizedDayOfWeek(): String = displayLocalizedDayOfWeek

fun LocalDate.getDisplayLocalizedDayOfWeek(): String = displayLocalizedDayOfWeek

fun LocalDate.getDisplayLocalizedLongDate(): String = displayLocalizedLongDate

fun LocalDateTime.getDisplayLocalizedShortDate(): String = displayLocalizedShortDate

fun LocalDate.getDisplayLocalizedShortDate(): String = displayLocalizedShortDate

fun LocalDateTime.getDisplayLocalizedDate(): String = displayLocalizedDate

fun LocalDate.getDisplayLocalizedDate(): String = displayLocalizedDate

fun LocalDateTime.getDisplayTime(): String = displayTime

fun LocalTime.getDisplayTime(): String = displayTime

/**
 * Without this name, the function would compile to the same static getDisplayTime(LocalDateTime)
 * as the LocalDateTime.getDisplayTime() extension above, because an extension's receiver becomes
 * its first parameter.
 */
@JvmName("displayTimeOf")
fun getDisplayTime(dateTime: LocalDateTime): String = dateTime.displayTime

/**
 * Same clash as above, with LocalDateTime.getDisplayLocalizedShortDate().
 */
@JvmName("displayLocalizedShortDateOf")
fun getDisplayLocalizedShortDate(dateTime: LocalDateTime): String = dateTime.displayLocalizedShortDate

/**
 * Same clash as above, with LocalDate.getDisplayLocalizedDate().
 */
@JvmName("displayLocalizedDateOf")
fun getDisplayLocalizedDate(date: LocalDate): String = date.displayLocalizedDate

fun getDuration(period: Pair<Instant, Instant>): Pair<Long, ChronoUnit> = period.duration

fun getFormatted(duration: Pair<Long, ChronoUnit>): String = duration.formatted

fun DayOfWeek.getDisplayName(): String = displayName

fun DayOfWeek.getLocalizedDayNr(): Int = localizedDayNr

fun DbClassReminder.getAlarmTime(): Long = alarmTime

// Exact alarms need the user's permission from Android 12 on
fun AlarmManager.isSetExactAlarmsPermissionGranted(): Boolean =
    Build.VERSION.SDK_INT < Build.VERSION_CODES.S || canScheduleExactAlarms()

// The sent date is shown as the time passed until now
fun DbPushNotification.toNotificationItem(now: Instant): NotificationItem =
    NotificationItem(id, subject, content, Duration.between(sentDate.toInstant(), now).toTimeAgo(), isRead)

/**
 * This extension takes no arguments, so the call resolves to a one-argument parseDayOfWeek, not to
 * itself; a null result comes back unchanged.
 */
fun String.parseDayOfWeek(): DayOfWeek? = parseDayOfWeek(this)
