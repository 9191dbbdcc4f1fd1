/*
 * Wraps a payload of any type together with a list of errors; each defaults to null when it is
 * absent.
 */
package com.talsatro.perfectgym.api

data class ApiEnvelope<T>(
    val data: T? = null,
    val errors: List<ApiError>? = null,
)
