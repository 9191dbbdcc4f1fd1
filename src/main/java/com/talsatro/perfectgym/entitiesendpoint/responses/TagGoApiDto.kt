/*
 * Holds one tag record. Its name, type and photoUrl are all required strings.
 */
package com.talsatro.perfectgym.entitiesendpoint.responses

class TagGoApiDto(
        val name: String,
        val type: String,
        val photoUrl: String,
        val id: Long,
        val timestamp: Long,
        val isDeleted: Boolean
)
