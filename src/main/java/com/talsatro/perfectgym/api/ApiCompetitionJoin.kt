/*
 * Records one join to a competition, with cancel and delete flags, join and end dates as raw
 * strings, and a tracking service id.
 */
package com.talsatro.perfectgym.api

data class ApiCompetitionJoin(
    val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean,
    val isCanceled: Boolean,
    val competitionId: Long,
    val joinDate: String,
    val endDate: String,
    val trackingServiceId: Long,
)
