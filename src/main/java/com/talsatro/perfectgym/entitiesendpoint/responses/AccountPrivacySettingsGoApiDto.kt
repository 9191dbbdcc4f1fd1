/*
 * Describes an account's privacy settings: whether its class bookings are shown and whether it
 * appears on either leaderboard kind.
 */
package com.talsatro.perfectgym.entitiesendpoint.responses

class AccountPrivacySettingsGoApiDto(
    val accountId: Long,
    val showUserClassBookings: Boolean,
    val showUserOnPerfectScoreLeaderboard: Boolean,
    val showUserOnClubGamesLeaderboards: Boolean,
    val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean,
)
