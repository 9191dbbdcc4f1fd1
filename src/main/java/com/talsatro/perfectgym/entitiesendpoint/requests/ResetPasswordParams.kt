/*
 * Pairs a reset token with the new password; both are required and non-null.
 */
package com.talsatro.perfectgym.entitiesendpoint.requests

data class ResetPasswordParams(
    val token: String,
    val password: String
)
