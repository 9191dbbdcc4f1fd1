/*
 * Implements BookPtI by holding the three given streams as they are: the token, the booking
 * parameters, and a trigger whose Unit emissions carry no data.
 */
package com.talsatro.perfectgym.data.repo

import com.talsatro.perfectgym.entitiesendpoint.requests.BookPersonalTrainingParams
import com.talsatro.perfectgym.util.Optional

import io.reactivex.Observable

import kotlin.Unit

class BookPtT(
        override val tokenS: Observable<Optional<String>>,
        override val bookingParamS: Observable<BookPersonalTrainingParams>,
        override val triggerS: Observable<Unit>
) : BookPtI
