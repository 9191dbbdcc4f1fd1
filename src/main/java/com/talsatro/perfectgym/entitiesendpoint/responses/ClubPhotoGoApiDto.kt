/*
 * Holds one photo URL record linked to a club by clubId.
 */
package com.talsatro.perfectgym.entitiesendpoint.responses

class ClubPhotoGoApiDto(
    val clubId: Long,
    val photoUrl: String,
    val companyId: Long,
    val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean
)
