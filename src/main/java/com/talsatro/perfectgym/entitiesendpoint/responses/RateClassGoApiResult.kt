/*
 * Holds a response that carries one value, the ratingId, as a Long.
 */
package com.talsatro.perfectgym.entitiesendpoint.responses

class RateClassGoApiResult(val ratingId: Long)
