/*
 * Holds one attendee of a class, keyed by classId, with standby and canceled flags.
 */
package com.talsatro.perfectgym.entitiesendpoint.responses

/**
 * The profile fields after isDeleted default to null.
 */
class ClassWhoIsInGoApiDto(
    val firstName: String,
    val isStandby: Boolean,
    val isCanceled: Boolean,
    val classId: Long,
    val companyId: Long,
    val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean,
    val nickName: String? = null,
    val lastName: String? = null,
    val photoUrl: String? = null,
    val instagramUrl: String? = null,
)
