/*
 * Carries only the Long id that joining a competition yields.
 */
package com.talsatro.perfectgym.data

data class JoinCompetitionResponse(
    val competitionJoinId: Long
)
