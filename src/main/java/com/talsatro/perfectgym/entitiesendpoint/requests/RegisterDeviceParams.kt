/*
 * Device registration values: a device token plus the platform, kept as a plain string.
 */
package com.talsatro.perfectgym.entitiesendpoint.requests

import com.squareup.moshi.Json

data class RegisterDeviceParams(
    val deviceToken: String,
    val platform: String
) {
    enum class Platform(val value: String) {
        @Json(name = "AndroidFcm")
        androidFcm("AndroidFcm"),
        @Json(name = "AppleApns")
        appleApns("AppleApns")
    }
}
