/*
 * Holds the registration id returned when a device is registered.
 */
package com.talsatro.perfectgym.data

data class RegisterDeviceResponse(
    val registrationId: String
)
