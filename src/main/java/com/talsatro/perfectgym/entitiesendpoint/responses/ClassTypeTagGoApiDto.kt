/*
 * Links a tag id to a class type id, with the owning company and a deletion flag.
 */
package com.talsatro.perfectgym.entitiesendpoint.responses

class ClassTypeTagGoApiDto(
    val tagId: Long,
    val classTypeId: Long,
    val companyId: Long,
    val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean,
)
