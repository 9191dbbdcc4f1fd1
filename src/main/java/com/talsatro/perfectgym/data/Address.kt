/*
 * Postal address where every part is nullable; the last three default null.
 */
package com.talsatro.perfectgym.data

data class Address(
        val country: String?,
        val city: String?,
        val postalCode: String? = null,
        val line1: String? = null,
        val line2: String? = null
)
