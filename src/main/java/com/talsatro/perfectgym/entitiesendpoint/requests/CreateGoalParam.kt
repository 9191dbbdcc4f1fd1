/*
 * Request body for creating a goal: a name, the goal kind as text, the numeric target, and an
 * optional activity type and tracking service id that default to null when not given.
 */
package com.talsatro.perfectgym.entitiesendpoint.requests

import com.squareup.moshi.Json

data class CreateGoalParam(
        val name: String,
        val targetActivityGoal: String,
        val targetActivityValue: Int,
        val targetActivityType: String? = null, //TargetActivityType
        val trackingServiceId: Long? = null
) {
    enum class TargetActivityGoal(val value: String) {
        @Json(name = "Distance")
        Distance("Distance"),
        @Json(name = "Calories")
        Calories("Calories"),
        @Json(name = "Count")
        Count("Count"),
        @Json(name = "Steps")
        Steps("Steps"),
    }
    enum class TargetActivityType(val value: String) {
        @Json(name = "Cycling")
        Cycling("Cycling"),
        @Json(name = "ClubVisit")
        ClubVisit("ClubVisit"),
        @Json(name = "ClassVisit")
        ClassVisit("ClassVisit"),
        @Json(name = "DailyActivity")
        DailyActivity("DailyActivity"),
        @Json(name = "Running")
        Running("Running"),
        @Json(name = "Swimming")
        Swimming("Swimming")
    }
}
