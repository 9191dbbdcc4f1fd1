/*
 * Holds one club limit record whose limit value may be null.
 */
package com.talsatro.perfectgym.entitiesendpoint.responses

class ClubLimitGoApiDto(
    val id: Long,
    val clubId: Long,
    val companyId: Long,
    val isDeleted: Boolean,
    val limit: Int?,
    val timestamp: Long
)
