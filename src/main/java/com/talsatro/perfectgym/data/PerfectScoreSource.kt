/*
 * Describes one way of earning perfect score points and how many it gives.
 */
package com.talsatro.perfectgym.data

data class PerfectScoreSource(
        val name: String,
        val points: Int,
        val description: String
)
