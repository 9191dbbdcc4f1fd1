/*
 * Groups the state and event types that parameterise the class reminder model.
 */
package com.talsatro.perfectgym.profile.settings.reminders

import com.talsatro.perfectgym.data.ClassReminderPeriod

interface ClassReminder {
    data class State(
        val items: List<ClassReminderItem>,
        val isInProgress: Boolean,
        val showPermissionDialog: Boolean
    )

    /**
     * Only PeriodSelected carries data; the other three events are singletons.
     */
    sealed class Event {
        data class PeriodSelected(val period: ClassReminderPeriod) : Event()
        object SavePeriod : Event()
        object ChooseAlarmSettings : Event()
        object HideAlarmSettingsDialog : Event()
    }
}
