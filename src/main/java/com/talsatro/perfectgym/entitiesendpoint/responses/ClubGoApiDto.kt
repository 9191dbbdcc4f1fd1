/*
 * Holds one club record; description, coordinates and address are nullable and default to null
 * when the constructor omits them.
 */
package com.talsatro.perfectgym.entitiesendpoint.responses

class ClubGoApiDto(
    val companyId: Long,
    val name: String,
    val isHidden: Boolean,
    val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean,
    val description: String? = null,
    val longitude: Double? = null,
    val latitude: Double? = null,
    val address: ClubAddressGoApiDto? = null
)
