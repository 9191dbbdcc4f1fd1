/*
 * Request payload naming one timeline element to delete by its numeric id.
 */
package com.talsatro.perfectgym.entitiesendpoint.requests

data class DeleteTimelineElementParams(
        val timelineElementId: Long,
)
