/*
 * Holds the ReminderManager passed at construction and returns that same instance from every call.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.classes.reminder.ReminderManager

internal class PerfectGymApplicationInjectAppDependenciesClosure31(private val reminderManager: ReminderManager) : () -> ReminderManager {
    override fun invoke(): ReminderManager = reminderManager
}
