/*
 * Describes one activity goal of an account, with its target, period, value and date range, plus
 * nested enums whose @Json names match the string forms of status, target, period and activity
 * type.
 */
package com.talsatro.perfectgym.entitiesendpoint.responses

import com.squareup.moshi.Json

/**
 * status, targetActivityGoal, goalTimePeriod and activityType are plain Strings, so values outside
 * the enums below still fit; endDate, activityType and trackingServiceId default to null.
 */
class GoalGoApiDto(
    val accountId: Long,
    val name: String,
    val status: String,
    val targetActivityGoal: String,
    val goalTimePeriod: String,
    val targetValue: Int,
    val startDate: String,
    val endDate: String? = null,
    val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean,
    val activityType: String? = null,
    val trackingServiceId: Long? = null
) {
    enum class Status(val value: String) {
        @Json(name = "Active")
        Active("Active"),

        @Json(name = "Completed")
        Completed("Completed")
    }

    enum class TargetActivityGoal(val value: String) {
        @Json(name = "Distance")
        Distance("Distance"),

        @Json(name = "Calories")
        Calories("Calories"),

        @Json(name = "Count")
        Count("Count"),

        @Json(name = "Steps")
        Steps("Steps")
    }

    enum class GoalTimePeriod(val value: String) {
        @Json(name = "Daily")
        Daily("Daily"),

        @Json(name = "Weekly")
        Weekly("Weekly")
    }

    enum class ActivityType(val value: String) {
        @Json(name = "ClassVisit")
        ClassVisit("ClassVisit"),

        @Json(name = "ClubVisit")
        ClubVisit("ClubVisit"),

        @Json(name = "Cycling")
        Cycling("Cycling"),

        @Json(name = "DailyActivity")
        DailyActivity("DailyActivity"),

        @Json(name = "Running")
        Running("Running"),

        @Json(name = "Swimming")
        Swimming("Swimming")
    }
}
