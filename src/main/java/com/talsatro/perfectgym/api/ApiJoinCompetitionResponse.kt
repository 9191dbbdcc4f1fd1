/*
 * Carries one Long value, competitionJoinId, and no other data.
 */
package com.talsatro.perfectgym.api

data class ApiJoinCompetitionResponse(val competitionJoinId: Long)
