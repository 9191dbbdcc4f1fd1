package com.talsatro.perfectgym.widget

private data class UserItem(val user: LeaderboardView.LeaderboardUser): Item() {
    override val id: Long = user.position
}
