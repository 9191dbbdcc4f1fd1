/*
 * Pairs a tracking service activity ID with an on or off flag.
 */
package com.talsatro.perfectgym.entitiesendpoint.requests

data class ServiceActivityConfigurationParam(
    val trackingServiceActivityId: Long,
    val isTurnedOn: Boolean
)
