/*
 * Holds a class type's average rating and count; clubId may be null but must be passed.
 */
package com.talsatro.perfectgym.entitiesendpoint.responses

class ClassTypeRatingSummaryGoApiDto(
    val rating: Double,
    val ratingsCount: Int,
    val classTypeId: Long,
    val companyId: Long,
    val clubId: Long?,
    val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean,
)
