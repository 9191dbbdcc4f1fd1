/*
 * Commands to add one class reminder or to cancel all reminders.
 */
package com.talsatro.perfectgym.data

sealed class Reminder : AppCommand() {
    data class AddReminder(val reminder: DbClassReminder) : Reminder()
    object CancelAllReminders : Reminder()
}
