/*
 * Data class wrapping one registration ID string, compared by value.
 */
package com.talsatro.perfectgym.entitiesendpoint.requests

data class UnregisterDeviceParams(
    val registrationId: String
)
