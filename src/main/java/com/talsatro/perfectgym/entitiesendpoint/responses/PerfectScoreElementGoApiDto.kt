/*
 * Wraps a single integer point count with no other fields.
 */
package com.talsatro.perfectgym.entitiesendpoint.responses

class PerfectScoreElementGoApiDto(
    val points: Int
)
