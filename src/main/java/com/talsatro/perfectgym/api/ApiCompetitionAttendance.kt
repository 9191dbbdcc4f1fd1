/*
 * Holds one competition's participant count, with an id, a timestamp and a deletion flag.
 */
package com.talsatro.perfectgym.api

data class ApiCompetitionAttendance(
    val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean,
    val competitionId: Long,
    val participantsCount: Int,
)
