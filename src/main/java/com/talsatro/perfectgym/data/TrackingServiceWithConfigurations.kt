/*
 * Pairs an optional tracking service with its activity configurations; the defaults give null and
 * an empty list.
 */
package com.talsatro.perfectgym.data

data class TrackingServiceWithConfigurations(
    val trackingService: TrackingService? = null,
    val activitiesConfigurations: List<ActivityConfiguration> = emptyList()
)
