/*
 * Converts a user's class reminder settings into one of the fixed ClassReminderPeriod values,
 * using exact minute matches first and findBest otherwise.
 */
package com.talsatro.perfectgym.util

import com.talsatro.perfectgym.data.ClassReminderPeriod
import com.talsatro.perfectgym.profile.settings.reminders.ClassReminderSettings

/**
 * An inactive reminder yields NONE whatever minutesBefore holds; an active 30-minute offset
 * matches no branch and goes to findBest.
 */
fun ClassReminderSettings.toPeriod() =
    if (isClassRemainderActive)
        /**
         * A null minutesBefore matches no constant, so it also reaches findBest, which compares
         * against 0 instead.
         */
        when (minutesBefore) {
            0 -> ClassReminderPeriod.AT_TIME_OF_EVENT
            5 -> ClassReminderPeriod.FIVE_MINUTES
            10 -> ClassReminderPeriod.TEN_MINUTES
            15 -> ClassReminderPeriod.QUARTER
            60 -> ClassReminderPeriod.ONE_HOUR
            120 -> ClassReminderPeriod.TWO_HOURS
            1440 -> ClassReminderPeriod.ONE_DAY
            2880 -> ClassReminderPeriod.TWO_DAYS
            else -> findBest()
        }
    else ClassReminderPeriod.NONE

// First period longer than the configured offset, falling back to the longest one
fun ClassReminderSettings.findBest() =
    ClassReminderPeriod.values().firstOrNull { it.minutes > minutesBefore ?: 0 } ?: ClassReminderPeriod.TWO_DAYS
