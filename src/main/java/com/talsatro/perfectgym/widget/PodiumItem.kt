/*
 * Carries a leaderboard's name, description and first three places as a list item with fixed id
 * -1.
 */
package com.talsatro.perfectgym.widget

import kotlin.Triple

data class PodiumItem(val leaderboardName: String?, val leaderboardDescription: String?, val podium: Triple<LeaderboardView.LeaderboardUser?, LeaderboardView.LeaderboardUser?, LeaderboardView.LeaderboardUser?>): Item() {
    override val id: Long = -1L
}
