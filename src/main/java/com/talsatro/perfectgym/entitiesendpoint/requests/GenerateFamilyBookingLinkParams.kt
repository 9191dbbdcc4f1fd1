/*
 * Immutable value holder carrying only the callback URL for a family booking link request.
 */
package com.talsatro.perfectgym.entitiesendpoint.requests

data class GenerateFamilyBookingLinkParams(
    val callbackUrl: String
)
