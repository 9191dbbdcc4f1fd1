/*
 * Bundles an icon resource id with its anchor pair and z-index.
 */
package com.talsatro.perfectgym.clubs.map

internal data class IconProperties(
    val icon: Int,
    val anchor: Pair<Float, Float>,
    val zIndex: Float
)
