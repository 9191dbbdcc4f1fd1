/*
 * Exposes api.rateClass as a Function2 object; invoking it passes the String and RateClassParams
 * straight through and returns its Single.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.data.EmptyResponse
import com.talsatro.perfectgym.entitiesendpoint.requests.RateClassParams
import io.reactivex.Single

internal class PGAppModelImplOutputClosure64(
    private val api: PerfectGymApi
) : Function2<String, RateClassParams, Single<EmptyResponse>> by api::rateClass
