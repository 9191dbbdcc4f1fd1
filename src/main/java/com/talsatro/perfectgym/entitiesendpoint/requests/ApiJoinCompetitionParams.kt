/*
 * Pairs a competition id with a tracking service id that may be null.
 */
package com.talsatro.perfectgym.entitiesendpoint.requests

data class ApiJoinCompetitionParams(
    val competitionId: Long,
    val trackingServiceId: Long?
)
