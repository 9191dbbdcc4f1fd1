/*
 * Holds one participant in a competition: the account, an optional name and photo, a position and
 * an activity value.
 */
package com.talsatro.perfectgym.api

data class ApiCompetitionParticipant(
    val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean,
    val competitionId: Long,
    val accountId: Long,
    val firstName: String?,
    val lastName: String?,
    val photoUrl: String?,
    val position: Int,
    val activityValue: Int,
)
