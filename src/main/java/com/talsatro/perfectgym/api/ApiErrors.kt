/*
 * Carries a list of ApiError entries; the list itself can be null, not only empty.
 */
package com.talsatro.perfectgym.api

data class ApiErrors(val errors: List<ApiError>?)
