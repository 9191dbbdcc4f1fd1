/*
 * Wraps a single class booking id in a request object.
 */
package com.talsatro.perfectgym.entitiesendpoint.requests

data class CancelBookingParams(
	val classBookingId: Long
)
