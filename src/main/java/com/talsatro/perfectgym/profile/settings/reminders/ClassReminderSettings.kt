/*
 * Holds the class reminder flag and an optional minutes-before value.
 */
package com.talsatro.perfectgym.profile.settings.reminders

data class ClassReminderSettings(
    val isClassRemainderActive: Boolean,
    val minutesBefore: Int?
)
