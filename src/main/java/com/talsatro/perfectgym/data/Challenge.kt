/*
 * Holds one challenge's definition together with optional progress and participation figures.
 */
package com.talsatro.perfectgym.data

/**
 * Dates, activity type and type are kept as raw strings, so any parsing or checking falls to
 * callers; being a data class, equality compares every field.
 */
data class Challenge(
        val id: Long,
        val name: String,
        val description: String?,
        val prizes: String,
        val prizePoints: Long,
        val regulations: String,
        val startDate: String,
        val endDate: String,
        val targetActivityType: String,
        val targetActivityValue: Int,
        val targetActivityDailyLimitValue: Int?,
        val durationInDays: Int,
        val activityValue: Int?,
        val completionPercentage: Int?,
        val completedInDays: Int?,
        val leaderboardPosition: Int?,
        val participantsCount: Int?,
        val participantsLimit: Int?,
        val challengeJoinId: Long?,
        val joinedTrackingServiceIconUrl: String?,
        val type: String
) {}
