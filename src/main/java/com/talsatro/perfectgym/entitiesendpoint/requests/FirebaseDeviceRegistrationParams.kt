/*
 * Request payload pairing a device token with a registration id for device registration.
 */
package com.talsatro.perfectgym.entitiesendpoint.requests

data class FirebaseDeviceRegistrationParams(
    val deviceToken: String,
    val registrationId: String
)
