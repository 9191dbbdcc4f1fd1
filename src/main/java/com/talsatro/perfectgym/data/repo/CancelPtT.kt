/*
 * Implements CancelPtI as a plain holder for the token, cancellation parameter and trigger
 * streams; because it is not a data class, two instances are equal only if they are the same
 * object.
 */
package com.talsatro.perfectgym.data.repo

import com.talsatro.perfectgym.entitiesendpoint.requests.CancelPersonalTrainingParams
import com.talsatro.perfectgym.util.Optional

import io.reactivex.Observable

import kotlin.Unit

class CancelPtT(
        override val tokenS: Observable<Optional<String>>,
        override val cancelBookingParamS: Observable<CancelPersonalTrainingParams>,
        override val triggerS: Observable<Unit>
) : CancelPtI
