/*
 * Data class wrapping one URL string, so equality and hashing compare that string.
 */
package com.talsatro.perfectgym.entitiesendpoint.responses

data class PerfectScoreToSUrlGoApiDto(
    val perfectScoreToSUrl: String
)
