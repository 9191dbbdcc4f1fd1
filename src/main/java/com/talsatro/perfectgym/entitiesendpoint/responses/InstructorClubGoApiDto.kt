/*
 * Immutable link between an instructor and a club within a company, with id, timestamp and
 * deletion flag.
 */
package com.talsatro.perfectgym.entitiesendpoint.responses

class InstructorClubGoApiDto(
    val instructorId: Long,
    val clubId: Long,
    val companyId: Long,
    val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean
)
