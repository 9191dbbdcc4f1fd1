/*
 * Turns ranked perfect-score users into leaderboard rows. The JvmName annotation fixes the Java
 * class name that holds this file's top-level functions.
 */
@file:JvmName("PerfectScoreScreenKt")

package com.talsatro.perfectgym.profile.perfectscore

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.data.PerfectScoreRankedUser
import com.talsatro.perfectgym.data.name
import com.talsatro.perfectgym.widget.LeaderboardView

/**
 * Each user maps to one row in the same order. The summary joins the point count with the plural
 * form chosen for that same count, so 12 points gives "12 " followed by the plural translation for
 * 12.
 */
private fun List<PerfectScoreRankedUser>.toLeaderboardUsers() = map { leaderboardUser ->
    LeaderboardView.LeaderboardUser(
            id = 1L,
            position = leaderboardUser.position,
            name = leaderboardUser.name,
            summary = "${leaderboardUser.points} ${DI.translate(R.plurals.glossary_pts, leaderboardUser.points)}",
            photoUrl = leaderboardUser.photoUrl,
            canBeOnPodium = true)
}
