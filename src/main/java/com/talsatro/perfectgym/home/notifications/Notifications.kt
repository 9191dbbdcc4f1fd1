/*
 * Groups a notification list state with the refresh, mark-all-read and choose-one events.
 */
package com.talsatro.perfectgym.home.notifications

import com.talsatro.perfectgym.data.NotificationItem

interface Notifications {
    /**
     * Only the list has a default, which is empty, so both flags must always be passed.
     */
    data class State(
        val notifications: List<NotificationItem> = emptyList(),
        val isBusy: Boolean,
        val showMarkAsReadButton: Boolean
    )

    sealed class Event {
        object Refresh : Event()
        object MarkAllAsRead : Event()
        data class ChooseNotification(val id: Long) : Event()
    }
}
