/*
 * Defines a latitude/longitude point, an inclusive box test, and a great-circle distance by the
 * spherical law of cosines.
 */
package com.talsatro.perfectgym.data

private const val HALF_ANGLE = 180.0
private const val TO_METERS_FACTOR = 117453.0

data class Location(val latitude: Double, val longitude: Double)

/**
 * Inclusive on all four edges; if southWest longitude exceeds northEast's, no point matches.
 */
fun LocationArea.contains(location: Location): Boolean = (southWest.latitude <= location.latitude
        && location.latitude <= northEast.latitude
        && southWest.longitude <= location.longitude
        && location.longitude <= northEast.longitude)

fun Location.distanceTo(
    other: Location
): Double {
    val theta = longitude - other.longitude
    val dist = Math.acos(
        Math.sin(deg2rad(latitude)) * Math.sin(deg2rad(other.latitude)) + Math.cos(
            deg2rad(
                latitude
            )
        ) * Math
            .cos(deg2rad(other.latitude)) * Math.cos(deg2rad(theta))
    )
    /**
     * Central angle in degrees times TO_METERS_FACTOR: points one degree apart give 117453.0.
     */
    return rad2deg(dist) * TO_METERS_FACTOR
}

private fun deg2rad(deg: Double): Double {
    return deg * Math.PI / HALF_ANGLE
}

private fun rad2deg(rad: Double): Double {
    return rad * HALF_ANGLE / Math.PI
}
