/*
 * Wraps one facility booking link as a non-null String.
 */
package com.talsatro.perfectgym.entitiesendpoint.responses

class FacilityBookingLinkGoApiDto(
    val facilityBookingLink: String
)
