/*
 * Immutable record of one account's place in a challenge, with a rank position and nullable name,
 * photo and completion values.
 */
package com.talsatro.perfectgym.api

data class ApiChallengeParticipant(
        val id: Long,
        val timestamp: Long,
        val isDeleted: Boolean,
        val challengeId: Long,
        val accountId: Long,
        val firstName: String?,
        val lastName: String?,
        val photoUrl: String?,
        val position: Int,
        val completedInDays: Int?,
        val completionPercentage: Float?
)
