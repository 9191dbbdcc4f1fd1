/*
 * Holds a device's push registration; platform is a plain String rather than the Platform enum.
 */
package com.talsatro.perfectgym.entitiesendpoint.requests

import com.squareup.moshi.Json

data class UpdateDeviceRegistrationParams(
    val deviceToken: String,
    val platform: String,
    val registrationId: String
) {
    enum class Platform(val value: String) {
        @Json(name = "AndroidFcm")
        androidFcm("AndroidFcm"),

        @Json(name = "AppleApns")
        appleApns("AppleApns")
    }
}
