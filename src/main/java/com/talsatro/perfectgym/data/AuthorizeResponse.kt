/*
 * Holds an authorization result: nullable token, optional action, email-confirmation flag.
 */
package com.talsatro.perfectgym.data

data class AuthorizeResponse(val token: String?,
                             val action: String? = null,
                             val isEmailConfirmed: Boolean)
