/*
 * Immutable value holder carrying only the callback URL for a personal training link request.
 */
package com.talsatro.perfectgym.entitiesendpoint.requests

data class GeneratePersonalTrainingLinkParams(
    val callbackUrl: String
)
