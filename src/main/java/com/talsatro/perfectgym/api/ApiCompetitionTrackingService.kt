/*
 * Links one competition to one tracking service by id, with a timestamp and a deletion flag.
 */
package com.talsatro.perfectgym.api

data class ApiCompetitionTrackingService(
    val id: Long,
    val timestamp: Long,
    val competitionId: Long,
    val trackingServiceId: Long,
    val isDeleted: Boolean,
)
