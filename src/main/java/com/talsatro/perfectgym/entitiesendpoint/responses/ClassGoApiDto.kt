/*
 * Holds one class record: its schedule as unparsed date strings, counts, owning ids and a deletion
 * flag.
 */
package com.talsatro.perfectgym.entitiesendpoint.responses

/**
 * As a data class, it compares instances by value and provides copy.
 */
data class ClassGoApiDto(
    val startDate: String,
    val endDate: String,
    val attendeesCount: Int,
    val standbyListLimit: Int,
    val classTypeId: Long,
    val clubId: Long,
    val companyId: Long,
    val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean,
    val isReservationRequired: Boolean,
    val attendeesLimit: Int? = null,
    val instructorId: Long? = null,
    val clubZone: String? = null
)
