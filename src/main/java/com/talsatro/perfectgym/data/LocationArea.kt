/*
 * Axis-aligned box given by its southwest and northeast corner points.
 */
package com.talsatro.perfectgym.data

data class LocationArea(
    val southWest: Location,
    val northEast: Location
)
