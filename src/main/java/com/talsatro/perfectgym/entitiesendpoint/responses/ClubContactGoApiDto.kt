/*
 * Holds one club contact entry; email and phoneNumber are optional and default to null.
 */
package com.talsatro.perfectgym.entitiesendpoint.responses

class ClubContactGoApiDto(
    val clubId: Long,
    val name: String,
    val companyId: Long,
    val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean,
    val email: String? = null,
    val phoneNumber: String? = null
)
