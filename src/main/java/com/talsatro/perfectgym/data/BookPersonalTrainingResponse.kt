/*
 * Holds only the id returned when booking personal training.
 */
package com.talsatro.perfectgym.data

data class BookPersonalTrainingResponse(
    val personalTrainingBookingId: Long
)
