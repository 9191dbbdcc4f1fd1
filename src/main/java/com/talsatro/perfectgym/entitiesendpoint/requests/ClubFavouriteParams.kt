/*
 * Wraps a single club id in a request object.
 */
package com.talsatro.perfectgym.entitiesendpoint.requests

data class ClubFavouriteParams(
	val clubId: Long
)
