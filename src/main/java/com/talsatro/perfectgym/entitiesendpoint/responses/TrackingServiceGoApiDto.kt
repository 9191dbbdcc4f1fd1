/*
 * Response record for one tracking service; connectionDetails is nullable, while the colour and
 * the image urls are plain strings.
 */
package com.talsatro.perfectgym.entitiesendpoint.responses

class TrackingServiceGoApiDto(
    val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean,
    val type: String,
    val description: String,
    val connectionDetails: TrackingServiceConnectionDetailsGoApiDto?,
    val color: String,
    val iconUrl: String,
    val logoUrl: String
)
