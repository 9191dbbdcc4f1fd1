/*
 * Result of booking a class: its booking id and standby status.
 */
package com.talsatro.perfectgym.data

data class BookClassesResponse(
    val classBookingId: Long,
    val isStandby: Boolean)
