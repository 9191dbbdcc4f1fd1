/*
 * Score level record with points; the promotion date is required, the demotion date may be null,
 * and both are text.
 */
package com.talsatro.perfectgym.entitiesendpoint.responses

class PerfectScoreLevelGoApiDto(
    val id: Long,
    val type: String,
    val points: Int,
    val demotionDate: String?,
    val promotionDate: String,
    val timestamp: Long,
    val isDeleted: Boolean
)
