/*
 * Immutable data holder for two Int counts, longest and current, both defaulting to zero.
 */
package com.talsatro.perfectgym.util

internal data class Acc(
    val longest: Int = 0,
    val current: Int = 0
)
