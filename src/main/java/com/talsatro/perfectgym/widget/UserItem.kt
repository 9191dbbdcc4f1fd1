/*
 * Wraps a leaderboard user as a list item whose id is its position.
 */
package com.talsatro.perfectgym.widget

data class UserItem(val user: LeaderboardView.LeaderboardUser): Item() {
    override val id: Long = user.position.toLong()
}
