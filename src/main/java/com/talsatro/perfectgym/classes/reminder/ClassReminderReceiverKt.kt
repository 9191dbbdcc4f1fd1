/*
 * Builds the notification text for a reminder from four parts: class name, club name with optional
 * zone, a relative-day word chosen from the reminder period, and the start time. These are passed
 * in that order to one translated format string.
 */
@file:JvmName("ClassReminderReceiverKt")

package com.talsatro.perfectgym.classes.reminder

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.data.ClassReminderPeriod
import com.talsatro.perfectgym.data.ClassReminderPeriod.AT_TIME_OF_EVENT
import com.talsatro.perfectgym.data.ClassReminderPeriod.FIVE_MINUTES
import com.talsatro.perfectgym.data.ClassReminderPeriod.NONE
import com.talsatro.perfectgym.data.ClassReminderPeriod.ONE_DAY
import com.talsatro.perfectgym.data.ClassReminderPeriod.ONE_HOUR
import com.talsatro.perfectgym.data.ClassReminderPeriod.QUARTER
import com.talsatro.perfectgym.data.ClassReminderPeriod.TEN_MINUTES
import com.talsatro.perfectgym.data.ClassReminderPeriod.TWO_DAYS
import com.talsatro.perfectgym.data.ClassReminderPeriod.TWO_HOURS
import com.talsatro.perfectgym.data.DbClassReminder
import com.talsatro.perfectgym.util.getDisplayTime
import com.talsatro.perfectgym.util.toLocalDateTime

internal fun DbClassReminder.getNotificationText(): String {
    val displayTime = startTime.toLocalDateTime().getDisplayTime()
    val dateText = reminderPeriod.toDateText()
    // Example: club "Main" with zone "Pool" gives "Main Pool"; a null zone gives "Main".
    val fullName = clubZone?.let { "$clubName $clubZone" } ?: clubName
    return DI.translate(
        R.string.android_class_reminder_notification_text,
        null,
        className,
        fullName,
        dateText,
        displayTime
    )
}

/**
 * The when has no else, so a new ClassReminderPeriod constant forces a branch here. Periods of two
 * hours or less map to today, ONE_DAY to tomorrow, TWO_DAYS to the day after.
 */
fun ClassReminderPeriod.toDateText(): String {
    return when (this) {
        NONE, AT_TIME_OF_EVENT, FIVE_MINUTES, TEN_MINUTES, QUARTER, ONE_HOUR, TWO_HOURS -> DI.translate(
            R.string.android_class_reminder_today
        )
        ONE_DAY -> DI.translate(R.string.android_class_reminder_tomorrow)
        TWO_DAYS -> DI.translate(R.string.android_class_reminder_day_after_tomorrow)
    }
}
