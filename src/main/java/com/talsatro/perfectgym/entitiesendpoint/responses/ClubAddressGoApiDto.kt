/*
 * Holds a club address whose five parts all default to null, so it can be built with no arguments.
 */
package com.talsatro.perfectgym.entitiesendpoint.responses

class ClubAddressGoApiDto(
    val country: String? = null,
    val city: String? = null,
    val postalCode: String? = null,
    val line1: String? = null,
    val line2: String? = null,
)
