/*
 * Sealed set of states for choosing a tracking service, ranging from nothing needed to several
 * connected services.
 */
package com.talsatro.perfectgym.clubgames

import com.talsatro.perfectgym.data.TrackingService

internal sealed class FlowState {
    object Empty : FlowState()
    object NoServiceNeeded : FlowState()
    data class NoServiceConnected(val activity: String, val notConnectedServices: List<TrackingService>) : FlowState()
    data class OneServiceConnected(val service: TrackingService) : FlowState()
    /**
     * selectedServiceId is nullable, so nothing may be selected yet.
     */
    data class ManyServicesConnected(
            val activity: String,
            val connectedServices: List<TrackingService>,
            val selectedServiceId: Long?
    ) : FlowState()
}
