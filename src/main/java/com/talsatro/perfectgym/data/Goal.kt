/*
 * Describes one goal: its status, period, activity type and integer target, with a string start
 * date and optional end date and tracking service details.
 */
package com.talsatro.perfectgym.data

data class Goal(
    val id: Long,
    val name: String,
    val status: GoalStatus,
    val targetActivityGoal: DbTargetActivityGoal,
    val goalTimePeriod: GoalPeriod,
    val activityType: DbGoalActivityType,
    val targetValue: Int,
    val startDate: String,
    val endDate: String?,
    val trackingServiceIconUrl: String?,
    val trackingServiceType: String?
)
