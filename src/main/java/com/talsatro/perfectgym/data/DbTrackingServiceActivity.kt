package com.talsatro.perfectgym.data

data class DbTrackingServiceActivity(
    val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean,
    val activityType: DbGoalActivityType,
    val trackingServiceId: Long
)
