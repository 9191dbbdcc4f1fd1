/*
 * Rating request values; both fields default to null, so an empty instance is allowed.
 */
package com.talsatro.perfectgym.entitiesendpoint.requests

data class RateClassParams(
    val classVisitId: Long? = null,
    val rating: Int? = null
)
