/*
 * Immutable instructor record whose last four fields are nullable and default to null, so callers
 * may leave them out when constructing it.
 */
package com.talsatro.perfectgym.entitiesendpoint.responses

import com.squareup.moshi.Json

class InstructorGoApiDto(
    val companyId: Long,
    val isActive: Boolean,
    val firstName: String,
    val lastName: String,
    val displayName: String,
    val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean,
    val photoUrl: String? = null,
    val position: String? = null,
    val sex: String? = null,
    val description: String? = null,
) {
    enum class Sex(val value: String) {
        @Json(name = "Male") male("Male"),
        @Json(name = "Female") female("Female"),
        @Json(name = "Other") other("Other")
    }
}
