/*
 * Builds the localized display title for a reminder period. NONE and AT_TIME_OF_EVENT use fixed
 * strings. Other periods use plural strings in minutes, hours or days.
 */
@file:JvmName("ClassReminderSettingsScreenKt")

package com.talsatro.perfectgym.profile.settings.reminders

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.data.ClassReminderPeriod

fun ClassReminderPeriod.getTitle(): String = when (this) {
    ClassReminderPeriod.NONE -> DI.translate(R.string.android_class_reminder_none)
    ClassReminderPeriod.AT_TIME_OF_EVENT -> {
        DI.translate(R.string.android_class_reminder_at_time_of_event)
    }

    ClassReminderPeriod.FIVE_MINUTES,
    ClassReminderPeriod.TEN_MINUTES,
    ClassReminderPeriod.QUARTER,
    -> {
        DI.translate(R.plurals.android_class_reminder_minutes_before, minutes, minutes)
    }

    ClassReminderPeriod.ONE_HOUR,
    ClassReminderPeriod.TWO_HOURS,
    -> {
        // Integer division, so 120 minutes gives 2. Any remainder below an hour is dropped.
        val hours = minutes / 60
        // The count is passed twice, as the plural quantity and as the format argument.
        DI.translate(R.plurals.android_class_reminder_hours_before, hours, hours)
    }

    ClassReminderPeriod.ONE_DAY,
    ClassReminderPeriod.TWO_DAYS,
    -> {
        // A day is 60 * 24 = 1440 minutes, so 2880 minutes gives 2 days.
        val days = minutes / (60 * 24)
        DI.translate(R.plurals.android_class_reminder_days_before, days, days)
    }
}
