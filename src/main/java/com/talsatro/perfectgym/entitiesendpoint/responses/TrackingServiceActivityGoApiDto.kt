package com.talsatro.perfectgym.entitiesendpoint.responses

class TrackingServiceActivityGoApiDto(
    val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean,
    val activityType: String,
    val trackingServiceId: Long
)
