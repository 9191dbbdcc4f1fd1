/*
 * Declares what the notifications screen renders and the events it emits: flipping one item, or
 * asking to save.
 */
package com.talsatro.perfectgym.profile.settings.notifications

import com.talsatro.perfectgym.data.DbAccountNotificationsSettings

interface NotificationsSettings {

    /**
     * Settings are null until the first stored value arrives.
     */
    data class State(
        val accountNotificationsSettings: DbAccountNotificationsSettings? = null,
        val isInProgress: Boolean = false
    )

    sealed class Event {
        object UpdateAccountSettingsEvent : Event()
        data class ChangeSettingEvent(val item: Item) : Event()
    }
}
