/*
 * Response record holding whether one tracking-service activity is turned on.
 */
package com.talsatro.perfectgym.entitiesendpoint.responses

class TrackingServiceActivityConfigurationGoApiDto(
    val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean,
    val trackingServiceActivityId: Long,
    val isTurnedOn: Boolean
)
