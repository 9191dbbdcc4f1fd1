/*
 * Wraps a single class id in a request object.
 */
package com.talsatro.perfectgym.entitiesendpoint.requests

data class BookClassParams(
	val classId: Long
)
