/*
 * Data class wrapping a single instructor ID, compared by value.
 */
package com.talsatro.perfectgym.entitiesendpoint.requests

data class TrainerFavouriteParams(
    val instructorId: Long
)
