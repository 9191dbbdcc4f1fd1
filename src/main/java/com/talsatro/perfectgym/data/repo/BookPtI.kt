/*
 * Extends TokenI with one more stream, which emits BookPersonalTrainingParams values.
 */
package com.talsatro.perfectgym.data.repo

import com.talsatro.perfectgym.entitiesendpoint.requests.BookPersonalTrainingParams

import io.reactivex.Observable

interface BookPtI : TokenI {
    val bookingParamS: Observable<BookPersonalTrainingParams>
}
