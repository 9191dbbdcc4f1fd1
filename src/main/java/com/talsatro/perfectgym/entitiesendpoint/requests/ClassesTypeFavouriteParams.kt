/*
 * Wraps a single class type id in a request object.
 */
package com.talsatro.perfectgym.entitiesendpoint.requests

data class ClassesTypeFavouriteParams(
	val classTypeId: Long
)
