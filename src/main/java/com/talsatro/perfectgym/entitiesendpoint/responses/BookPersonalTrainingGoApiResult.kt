/*
 * Result of booking personal training; it holds only the new booking id.
 */
package com.talsatro.perfectgym.entitiesendpoint.responses

data class BookPersonalTrainingGoApiResult(
    val personalTrainingBookingId: Long,
)
