/*
 * Sets or cancels the system alarm behind one reminder.
 */
package com.talsatro.perfectgym.classes.reminder

import com.talsatro.perfectgym.data.DbClassReminder

interface ReminderSystemUtils {
    fun setAlarm(reminder: DbClassReminder)
    fun cancelAlarm(reminder: DbClassReminder)
}
