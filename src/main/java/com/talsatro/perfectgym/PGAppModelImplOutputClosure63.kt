/*
 * Exposes api.generateReferral as a one-argument function object that forwards the String and
 * returns the resulting Single.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.data.GenerateReferralResponse
import io.reactivex.Single

internal class PGAppModelImplOutputClosure63(
    private val api: PerfectGymApi
) : (String) -> Single<GenerateReferralResponse> by api::generateReferral
