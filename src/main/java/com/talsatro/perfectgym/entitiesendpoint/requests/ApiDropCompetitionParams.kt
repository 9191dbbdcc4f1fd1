/*
 * Wraps a single competition join id in a request object.
 */
package com.talsatro.perfectgym.entitiesendpoint.requests

data class ApiDropCompetitionParams(val competitionJoinId: Long)
