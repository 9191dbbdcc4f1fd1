/*
 * Challenge record implementing BaseChallenge's id and name, adding end date, progress and
 * participants.
 */
package com.talsatro.perfectgym.data

data class ActiveChallenge(
        override val id: Long,
        override val name: String,
        val endDate: String,
        val completionPercentage: Int?,
        val leaderboardPosition: Int?,
        val participantsCount: Int
) : BaseChallenge()
