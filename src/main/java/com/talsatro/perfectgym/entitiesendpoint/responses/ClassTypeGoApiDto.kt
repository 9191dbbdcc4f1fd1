/*
 * Holds one class type record.
 */
package com.talsatro.perfectgym.entitiesendpoint.responses

/**
 * photoUrl and isAvailableInMobileApp may be null, but they have no defaults and must be passed.
 */
class ClassTypeGoApiDto(
    val companyId: Long,
    val name: String,
    val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean,
    val description: String? = null,
    val photoUrl: String?,
    val isAvailableInMobileApp: Boolean?,

    )
