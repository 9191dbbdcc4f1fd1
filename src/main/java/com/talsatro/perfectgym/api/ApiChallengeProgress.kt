/*
 * Immutable record of progress toward one challenge; completedInDays is its only nullable field.
 */
package com.talsatro.perfectgym.api

data class ApiChallengeProgress(
        val id: Long,
        val timestamp: Long,
        val isDeleted: Boolean,
        val challengeId: Long,
        val activityValue: Int,
        val completionPercentage: Float,
        val completedInDays: Int?
)
