/*
 * Describes one failure with an optional message, a code that defaults to "ApiError" and an
 * optional property name.
 */
package com.talsatro.perfectgym.api

data class ApiError(
    val message: String?,
    val code: String = "ApiError",
    val property: String? = null,
    @Transient val cause: Throwable? = null,
)
