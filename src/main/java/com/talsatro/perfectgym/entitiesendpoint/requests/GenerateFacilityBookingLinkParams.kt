/*
 * Request payload holding only the callback URL for a facility booking link.
 */
package com.talsatro.perfectgym.entitiesendpoint.requests

data class GenerateFacilityBookingLinkParams(
        val callbackUrl: String
)
