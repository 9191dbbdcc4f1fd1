/*
 * Contract for the notification details screen: a state holding a nullable notification, and a
 * placeholder event.
 */
package com.talsatro.perfectgym.home.notifications.details

import com.talsatro.perfectgym.data.NotificationItem

internal interface NotificationDetails {

    data class State(
        val notification: NotificationItem?
    )

    sealed class Event {
        object NoEvents : Event()
    }
}
