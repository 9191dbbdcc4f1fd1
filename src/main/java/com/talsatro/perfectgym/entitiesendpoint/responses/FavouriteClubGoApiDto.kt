/*
 * Response record naming one favourite club by id, with a deletion flag and timestamp.
 */
package com.talsatro.perfectgym.entitiesendpoint.responses

class FavouriteClubGoApiDto(val timestamp: Long, val isDeleted: Boolean, val clubId: Long)
