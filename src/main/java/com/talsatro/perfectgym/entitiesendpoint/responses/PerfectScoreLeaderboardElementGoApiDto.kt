/*
 * One leaderboard row: a person's names, points and position, plus an optional photo URL that
 * defaults to null.
 */
package com.talsatro.perfectgym.entitiesendpoint.responses

class PerfectScoreLeaderboardElementGoApiDto(
    val firstName: String,
    val nickName: String,
    val lastName: String,
    val points: Int,
    val position: Int,
    val photoUrl: String? = null,
)
