/*
 * Carries only the required club id for a remove-from-favourites request.
 */
package com.talsatro.perfectgym.entitiesendpoint.requests

data class RemoveFromFavouritesParam(
    val clubId: Long
)
