/*
 * Holds optional privacy flags for an account; each defaults to null when not given.
 */
package com.talsatro.perfectgym.entitiesendpoint.requests

data class UpdateAccountPrivacySettingsParams(
    val showUserClassBookings: Boolean? = null,
    val showUserOnPerfectScoreLeaderboard: Boolean? = null,
    val showUserOnClubGamesLeaderboards: Boolean? = null
)
