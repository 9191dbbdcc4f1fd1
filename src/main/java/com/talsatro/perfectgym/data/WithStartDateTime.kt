/*
 * Exposes a start date-time kept as a raw String, not a parsed type.
 */
package com.talsatro.perfectgym.data

interface WithStartDateTime {
    val startDateTime: String
}
