/*
 * Extends TokenI with one more stream, which emits CancelPersonalTrainingParams values for the
 * cancellation.
 */
package com.talsatro.perfectgym.data.repo

import com.talsatro.perfectgym.entitiesendpoint.requests.CancelPersonalTrainingParams

import io.reactivex.Observable

interface CancelPtI : TokenI {
    val cancelBookingParamS: Observable<CancelPersonalTrainingParams>
}
