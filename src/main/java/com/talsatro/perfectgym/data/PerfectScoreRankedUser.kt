/*
 * Holds one leaderboard entry: position, points, optional photo, and the nullable Person name
 * fields.
 */
package com.talsatro.perfectgym.data

data class PerfectScoreRankedUser(
        override val firstName: String?,
        override val lastName: String?,
        val photoUrl: String?,
        val points: Int,
        val position: Int
) : Person
