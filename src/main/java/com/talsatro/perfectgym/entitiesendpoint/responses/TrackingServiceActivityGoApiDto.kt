package com.talsatro.perfectgym.entitiesendpoint.responses

class TrackingServiceActivityGoApiDto(
    val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean,
    val activityType: String,
    val trackingServiceId: Long
) {
    // The activity types a tracking service reports, as the API names them
    enum class ActivityType {
        running, cycling, clubVisit, classVisit, swimming, dailyActivity;

        companion object {
            fun fromString(value: String) = values().firstOrNull { it.name.equals(value, ignoreCase = true) }
        }
    }
}
