/*
 * Contract for types that expose non-null local start and end date-times from the ThreeTenBP
 * library.
 */
package com.talsatro.perfectgym.data

import org.threeten.bp.LocalDateTime

interface WithLocalStartEndDateTime {
    val localStartDateTime: LocalDateTime
    val localEndDateTime: LocalDateTime
}
