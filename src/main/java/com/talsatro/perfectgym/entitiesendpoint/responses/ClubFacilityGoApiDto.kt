/*
 * Holds one facility of a club; it is internal, so it is visible only within its module.
 */
package com.talsatro.perfectgym.entitiesendpoint.responses

internal class ClubFacilityGoApiDto(
    val clubId: Long,
    val name: String,
    val companyId: Long,
    val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean,
)
