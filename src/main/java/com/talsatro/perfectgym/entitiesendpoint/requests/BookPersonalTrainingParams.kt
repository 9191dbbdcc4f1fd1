/*
 * Groups club, instructor and training type ids with a start date string.
 */
package com.talsatro.perfectgym.entitiesendpoint.requests

data class BookPersonalTrainingParams(
	val clubId: Long,
	val instructorId: Long,
	val personalTrainingTypeId: Long,
	val startDate: String
)
