/*
 * Defines the integrations screen contract: State holds the tracking services and a busy flag, and
 * Event lists the user actions the screen sends to its model.
 */
package com.talsatro.perfectgym.profile.integrations

import com.talsatro.perfectgym.data.OAuthParameter
import com.talsatro.perfectgym.data.TrackingService

interface Integrations {
    data class State(
            val trackingServices: List<TrackingService> = listOf(),
            val isInProgress: Boolean = false
    )

    sealed class Event {
        object Refresh : Event()
        data class ChooseIntegration(val id: Long, val isConnected: Boolean) : Event()
        data class ConnectIntegration(val oAuthParameter: OAuthParameter) : Event()
    }
}
