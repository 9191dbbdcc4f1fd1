/*
 * Holds one unit system for length and one for mass, both defaulting to metric.
 */
package com.talsatro.perfectgym.data

data class Units(
        val length: UnitSystem = UnitSystem.METRIC,
        val mass: UnitSystem = UnitSystem.METRIC
)
