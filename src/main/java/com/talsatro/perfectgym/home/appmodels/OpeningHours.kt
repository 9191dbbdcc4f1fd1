/*
 * Holds opening hours as two status flags and optional from/until time strings.
 */
package com.talsatro.perfectgym.home.appmodels

data class OpeningHours(
    val isOpen247: Boolean,
    val isClosed: Boolean,
    val openFrom: String?,
    val openUntil: String?
)
