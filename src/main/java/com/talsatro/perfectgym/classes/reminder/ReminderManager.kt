/*
 * Schedules and cancels class reminders. Callers pass the current instant to addReminder and
 * recreateReminders.
 */
package com.talsatro.perfectgym.classes.reminder

import com.talsatro.perfectgym.data.DbClassReminder
import org.threeten.bp.Instant

interface ReminderManager {
    fun addReminder(reminder: DbClassReminder, now: Instant)
    fun cancelReminder(reminder: DbClassReminder)
    fun recreateReminders(now: Instant)
    fun cancelAllReminders()
}
