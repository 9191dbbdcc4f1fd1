/*
 * Response record with the connection flag for one tracking service id.
 */
package com.talsatro.perfectgym.entitiesendpoint.responses

class TrackingServiceConnectionGoApiDto(
    val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean,
    val trackingServiceId: Long,
    val isConnected: Boolean
)
