/*
 * Holds a dated exception to a club's opening hours; the date range is required, while openFrom
 * and openUntil are nullable.
 */
package com.talsatro.perfectgym.entitiesendpoint.responses

class ClubOpeningHoursExceptionGoApiDto(
    val clubId: Long,
    val isClosed: Boolean,
    val dateFrom: String,
    val dateUntil: String,
    val companyId: Long,
    val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean,
    val openFrom: String? = null,
    val openUntil: String? = null
)
