/*
 * Adds derived flags to challenge types and formats the start timestamp of personal-training
 * slots, grouped slots and bookings. Each formatter converts startDateTime to a local date-time
 * before picking out the time, weekday or date.
 */
package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.util.displayLocalizedDate
import com.talsatro.perfectgym.util.displayLocalizedDayOfWeek
import com.talsatro.perfectgym.util.displayTime
import com.talsatro.perfectgym.util.toLocalDateTime
import org.threeten.bp.LocalDate

/**
 * A null percentage counts as 0, so only 100 or more marks a participant as complete.
 */
val ChallengeParticipant.didComplete: Boolean
    get() = (completionPercentage ?: 0) >= 100

/**
 * Without a limit this is false; otherwise it is full only when the count equals the limit
 * exactly.
 */
val Challenge.isFull: Boolean
    get() = participantsLimit?.let { participantsCount == it } ?: false

/**
 * A distinct JVM name is required because the property getter already compiles to isFull().
 */
@JvmName("isFullNow")
fun Challenge.isFull() = isFull

fun PersonalTrainingSlot.displayStartTime(): String =
    startDateTime.toLocalDateTime().displayTime

fun PersonalTrainingSlot.dayOfWeek(): String =
    startDateTime.toLocalDateTime().displayLocalizedDayOfWeek

fun PersonalTrainingSlot.date(): LocalDate = startDateTime.toLocalDateTime().toLocalDate()

fun PersonalTrainingGroupedSlots.displayStartTime(): String =
    startDateTime.toLocalDateTime().displayTime

fun PersonalTrainingGroupedSlots.dayOfWeek(): String =
    startDateTime.toLocalDateTime().displayLocalizedDayOfWeek

fun PersonalTrainingGroupedSlots.date(): LocalDate = startDateTime.toLocalDateTime().toLocalDate()

fun BookedPersonalTraining.displayStartTime(): String =
    startDateTime.toLocalDateTime().displayTime

fun BookedPersonalTraining.dayOfWeek(): String =
    startDateTime.toLocalDateTime().displayLocalizedDayOfWeek

fun BookedPersonalTraining.date(): LocalDate = startDateTime.toLocalDateTime().toLocalDate()

fun BookedPersonalTraining.localizedDate(): String = startDateTime.toLocalDateTime().displayLocalizedDate
