/*
 * Wraps a single personal training booking id, the only value this response carries.
 */
package com.talsatro.perfectgym.data

data class CancelPersonalTrainingResponse(val personalTrainingBookingId: Long)
