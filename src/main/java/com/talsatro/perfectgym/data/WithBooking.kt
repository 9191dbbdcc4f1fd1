/*
 * Contract for types that expose a booking id and a standby flag; both may be null.
 */
package com.talsatro.perfectgym.data

interface WithBooking {
    val bookingId: Long?
    val bookingIsStandby: Boolean?
}
