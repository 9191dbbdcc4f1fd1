/*
 * Holds the activity value reached in one competition, with an id, a timestamp and a deletion
 * flag.
 */
package com.talsatro.perfectgym.api

data class ApiCompetitionProgress(
    val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean,
    val competitionId: Long,
    val activityValue: Int,
)
