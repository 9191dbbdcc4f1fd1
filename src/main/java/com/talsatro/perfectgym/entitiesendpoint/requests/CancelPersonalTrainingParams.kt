/*
 * Wraps a single personal training booking id in a request object.
 */
package com.talsatro.perfectgym.entitiesendpoint.requests

data class CancelPersonalTrainingParams(
	val personalTrainingBookingId: Long
)
