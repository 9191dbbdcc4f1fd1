/*
 * Returns a class booking's id and whether it was placed on standby.
 */
package com.talsatro.perfectgym.entitiesendpoint.responses

class BookClassGoApiResult(
    val classBookingId: Long,
    val isStandBy: Boolean,
)
