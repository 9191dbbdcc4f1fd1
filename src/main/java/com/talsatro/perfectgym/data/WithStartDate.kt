/*
 * Exposes a start date kept as a raw String, not a parsed date type.
 */
package com.talsatro.perfectgym.data

interface WithStartDate {
    val startDate: String
}
