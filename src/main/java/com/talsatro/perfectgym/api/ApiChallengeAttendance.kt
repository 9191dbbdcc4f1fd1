/*
 * Pairs challengeId with participantsCount in one immutable record.
 */
package com.talsatro.perfectgym.api

data class ApiChallengeAttendance(
        val id: Long,
        val timestamp: Long,
        val isDeleted: Boolean,
        val challengeId: Long,
        val participantsCount: Int)
