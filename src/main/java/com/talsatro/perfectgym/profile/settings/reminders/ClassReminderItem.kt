/*
 * Pairs a reminder period with whether it is currently selected.
 */
package com.talsatro.perfectgym.profile.settings.reminders

import com.talsatro.perfectgym.data.ClassReminderPeriod

data class ClassReminderItem(
    val period: ClassReminderPeriod,
    val isSelected: Boolean
)
