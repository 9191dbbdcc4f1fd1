/*
 * Immutable personal training booking holding club, company, instructor, type and account ids,
 * start and end dates as text, a nullable name, and canceled, completed and deleted flags.
 */
package com.talsatro.perfectgym.entitiesendpoint.responses

class PersonalTrainingBookingGoApiDto(
    val id: Long,
    val clubId: Long,
    val companyId: Long,
    val startDate: String,
    val instructorId: Long,
    val name: String?,
    val isCanceled: Boolean,
    val isCompleted: Boolean,
    val isDeleted: Boolean,
    val personalTrainingTypeId: Long,
    val remoteAccountId: Long,
    val endDate: String,
    val timestamp: Long
)
