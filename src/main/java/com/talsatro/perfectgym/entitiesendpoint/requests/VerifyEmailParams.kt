/*
 * Pairs the email to verify with a required ClientApplicationInfo value.
 */
package com.talsatro.perfectgym.entitiesendpoint.requests

data class VerifyEmailParams(
    val email: String,
    val clientApplicationInfo: ClientApplicationInfo
)
