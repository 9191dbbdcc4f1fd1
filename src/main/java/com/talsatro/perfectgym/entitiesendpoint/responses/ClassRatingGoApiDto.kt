/*
 * Holds one rating record; only id, timestamp and the deletion flag are required.
 */
package com.talsatro.perfectgym.entitiesendpoint.responses

class ClassRatingGoApiDto(
    val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean,
    val rating: Int? = null,
    val classVisitId: Long? = null,
    val companyId: Long? = null,
)
