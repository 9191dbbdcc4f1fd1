/*
 * Immutable data class for one family-member record; birthDate, photoUrl and dateUntilUtc may be
 * null, and every other field is required.
 */
package com.talsatro.perfectgym.entitiesendpoint.responses

data class FamilyMemberGoApiDto(
    val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean,
    val relationType: String,
    val birthDate: String?,
    val photoUrl: String?,
    val firstName: String,
    val lastName: String,
    val companyId: Long,
    val dateFromUtc: String,
    val dateUntilUtc: String?,
    val memberRemoteId: Long
)
