/*
 * Response record for one timeline element; startDate stays a raw string here.
 */
package com.talsatro.perfectgym.entitiesendpoint.responses

class TimelineElementGoApiDto(
    val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean,
    val activityType: String,
    val trackingServiceId: Long,
    val startDate: String
)
