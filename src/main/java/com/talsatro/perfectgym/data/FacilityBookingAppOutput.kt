/*
 * Exposes a stream of the facility booking's busy state to observers.
 */
package com.talsatro.perfectgym.data

import io.reactivex.Observable

data class FacilityBookingAppOutput(
    val isBusyS: Observable<Boolean>
)
