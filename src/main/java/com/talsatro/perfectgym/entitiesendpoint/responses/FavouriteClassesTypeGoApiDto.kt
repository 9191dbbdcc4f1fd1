/*
 * Response record naming one favourite class type by id, with a deletion flag and timestamp.
 */
package com.talsatro.perfectgym.entitiesendpoint.responses

class FavouriteClassesTypeGoApiDto(
    val classTypeId: Long,
    val isDeleted: Boolean,
    val timestamp: Long
)
