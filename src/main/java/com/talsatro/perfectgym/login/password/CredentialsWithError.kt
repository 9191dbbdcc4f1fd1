/*
 * Holds an email, a password and an optional validation error together.
 */
package com.talsatro.perfectgym.login.password

internal data class CredentialsWithError(
    val email: String,
    val password: String,
    val error: String? = null
)
