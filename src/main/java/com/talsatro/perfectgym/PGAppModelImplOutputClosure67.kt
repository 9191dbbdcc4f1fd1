/*
 * Exposes api.generatePaymentLink as a Function2 object; the String and GeneratePaymentLinkParams
 * pass straight through and its Single is returned unchanged.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.data.GeneratePaymentLinkResponse
import com.talsatro.perfectgym.entitiesendpoint.requests.GeneratePaymentLinkParams
import io.reactivex.Single

internal class PGAppModelImplOutputClosure67(
    private val api: PerfectGymApi
) : Function2<String, GeneratePaymentLinkParams, Single<GeneratePaymentLinkResponse>> by api::generatePaymentLink
