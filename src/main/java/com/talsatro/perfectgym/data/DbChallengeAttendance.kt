package com.talsatro.perfectgym.data

data class DbChallengeAttendance(
    val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean,
    val challengeId: Long,
    val participantsCount: Int
)
