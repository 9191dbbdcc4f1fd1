/*
 * Declares the screen–model contract for integration details: the State rendered for one tracking
 * service and the user Events sent back.
 */
package com.talsatro.perfectgym.profile.integrations.details

import com.talsatro.perfectgym.data.ActivityConfiguration
import com.talsatro.perfectgym.data.TrackingService

interface IntegrationDetails {

    data class State(
        val trackingService: TrackingService? = null,
        val activitiesConfigurations: List<ActivityConfiguration> = emptyList(),
        val isInProgress: Boolean = false,
        val isDisconnectDialogVisible: Boolean = false
    )

    sealed class Event {
        /**
         * Carries the configuration id and the requested on/off value.
         */
        data class SwitchConfiguration(val id: Long, val turnOn: Boolean) : Event()
        object DisconnectIntegration : Event()
        object ConfirmDisconnection : Event()
        object CancelDisconnection : Event()
    }
}
