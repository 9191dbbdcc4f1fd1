/*
 * Result of cancelling personal training; it holds only that booking's id.
 */
package com.talsatro.perfectgym.entitiesendpoint.responses

data class CancelPersonalTrainingGoApiResult(
    val personalTrainingBookingId: Long,
)
