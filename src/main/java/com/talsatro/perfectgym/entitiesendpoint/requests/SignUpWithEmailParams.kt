/*
 * Groups email, password, first and last name with client application information.
 */
package com.talsatro.perfectgym.entitiesendpoint.requests

data class SignUpWithEmailParams(
    val email: String,
    val password: String,
    val clientApplicationInfo: ClientApplicationInfo,
    val firstName: String,
    val lastName: String
)
