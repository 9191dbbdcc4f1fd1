/*
 * Maps each supported location permission to its Android manifest permission name.
 */
package com.talsatro.perfectgym.util

enum class Permission(val key: String) {
    LOCATION_FINE("android.permission.ACCESS_FINE_LOCATION"),
    LOCATION_COARSE("android.permission.ACCESS_COARSE_LOCATION")
}
