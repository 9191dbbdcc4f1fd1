/*
 * Request payload carrying the class visit id whose rating is being dismissed.
 */
package com.talsatro.perfectgym.entitiesendpoint.requests

data class DismissRatingParams(
        val classVisitId: Long
)
