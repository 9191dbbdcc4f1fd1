/*
 * Response record naming one favourite instructor by id, with a deletion flag and timestamp.
 */
package com.talsatro.perfectgym.entitiesendpoint.responses

class FavouriteInstructorGoApiDto(
    val instructorId: Long,
    val isDeleted: Boolean,
    val timestamp: Long
)
