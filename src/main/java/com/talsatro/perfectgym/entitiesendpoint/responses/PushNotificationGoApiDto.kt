/*
 * Holds one push notification record. sentDate is kept as a raw string, and companyId, content and
 * subject may be null.
 */
package com.talsatro.perfectgym.entitiesendpoint.responses

class PushNotificationGoApiDto(
        val id: Long,
        val companyId: Long?,
        val content: String?,
        val isDeleted: Boolean,
        val sentDate: String,
        val subject: String?,
        val timestamp: Long
)
