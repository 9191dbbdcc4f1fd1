/*
 * Plain getter functions over the WithStartDate, WithAttendees and WithBooking properties. Each
 * one returns its property unchanged.
 */
package com.talsatro.perfectgym.classes

import com.talsatro.perfectgym.data.WithAttendees
import com.talsatro.perfectgym.data.WithBooking
import com.talsatro.perfectgym.data.WithStartDate
import org.threeten.bp.LocalDate

// Function forms of the properties in ClassesUtilsKt.kt, as the callers name them

fun WithStartDate.getDate(): LocalDate = date

/**
 * Returns dayOfWeek as stored; no formatting happens here.
 */
fun WithStartDate.getDayOfWeek(): String = dayOfWeek

fun WithStartDate.getDisplayLocalizedDate(): String = displayLocalizedDate

fun WithStartDate.getDisplayTime(): String = displayTime

/**
 * The spot flags are read as they stand on the WithAttendees object, with no counting done here.
 */
fun WithAttendees.getHaveLastSpots(): Boolean = haveLastSpots

fun WithAttendees.getHaveOnlyStandbySpots(): Boolean = haveOnlyStandbySpots

fun WithBooking.getSignedUp(): Boolean = signedUp

fun WithBooking.getSignedUpOnReserveList(): Boolean = signedUpOnReserveList
