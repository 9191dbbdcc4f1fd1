/*
 * Groups email, password and client application info, all required, into one login value.
 */
package com.talsatro.perfectgym.entitiesendpoint.requests

data class LogInWithEmailParams(
    val email: String,
    val password: String,
    val clientApplicationInfo: ClientApplicationInfo
)
