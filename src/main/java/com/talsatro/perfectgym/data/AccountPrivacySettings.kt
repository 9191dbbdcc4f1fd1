/*
 * Three Boolean flags about showing the user in bookings and leaderboards.
 */
package com.talsatro.perfectgym.data

data class AccountPrivacySettings(
        val showUserClassBookings: Boolean,
        val showUserOnPerfectScoreLeaderboard: Boolean,
        val showUserOnClubGamesLeaderboards: Boolean
)
