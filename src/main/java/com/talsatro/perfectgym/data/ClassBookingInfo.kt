/*
 * Links a class id and booking id with two separate sign-up flags.
 */
package com.talsatro.perfectgym.data

data class ClassBookingInfo(
    val classesId: Long,
    val bookingId: Long,
    val signedUp: Boolean,
    val signedUpOnReserveList: Boolean
)
