/*
 * Exposes a stream of the family booking's busy state to observers.
 */
package com.talsatro.perfectgym.data

import io.reactivex.Observable

data class FamilyBookingAppOutput(
    val isBusyS: Observable<Boolean>
)
