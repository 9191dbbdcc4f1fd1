/*
 * Pairs a required email with client application info for a password reset link request.
 */
package com.talsatro.perfectgym.entitiesendpoint.requests

data class RequestPasswordResetLinkParams(
    val email: String,
    val clientApplicationInfo: ClientApplicationInfo
)
