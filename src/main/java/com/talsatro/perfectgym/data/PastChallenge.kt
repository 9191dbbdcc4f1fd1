/*
 * Holds an ended challenge's result; completion and leaderboard position may be null.
 */
package com.talsatro.perfectgym.data

data class PastChallenge(
        override val id: Long,
        override val name: String,
        val completionPercentage: Int?,
        val leaderboardPosition: Int?
) : BaseChallenge()
