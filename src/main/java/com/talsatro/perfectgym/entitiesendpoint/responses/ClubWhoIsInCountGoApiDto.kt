/*
 * Pairs one club id with an integer count for that club.
 */
package com.talsatro.perfectgym.entitiesendpoint.responses

class ClubWhoIsInCountGoApiDto(
    val count: Int,
    val clubId: Long
)
