/*
 * Describes one class booking for a remote account, with standby and cancel flags, record metadata
 * and a nullable standby position.
 */
package com.talsatro.perfectgym.entitiesendpoint.responses

class ClassBookingGoApiDto(
    val remoteAccountId: Long,
    val isStandby: Boolean,
    val isCanceled: Boolean,
    val classId: Long,
    val companyId: Long,
    val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean,
    val standbyPosition: Int?,
)
