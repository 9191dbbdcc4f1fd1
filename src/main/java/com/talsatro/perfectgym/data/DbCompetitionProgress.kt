package com.talsatro.perfectgym.data

data class DbCompetitionProgress(
    val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean,
    val competitionId: Long,
    val activityValue: Int
)
