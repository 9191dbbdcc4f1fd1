/*
 * Result of cancelling a class booking; it holds only that booking's id.
 */
package com.talsatro.perfectgym.entitiesendpoint.responses

class CancelBookingGoApiResult(
    val classBookingId: Long,
)
