/*
 * Holds one equipment item of a club, with its quantity and a deletion flag.
 */
package com.talsatro.perfectgym.entitiesendpoint.responses

class ClubEquipmentGoApiDto(
    val clubId: Long,
    val name: String,
    val quantity: Int,
    val companyId: Long,
    val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean,
)
