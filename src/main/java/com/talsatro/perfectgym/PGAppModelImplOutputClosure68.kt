/*
 * Exposes api.getPaymentStatus as a Function2 over two Strings, passed on in the given order,
 * returning its Single.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.data.PaymentStatus
import io.reactivex.Single

internal class PGAppModelImplOutputClosure68(
    private val api: PerfectGymApi
) : Function2<String, String, Single<PaymentStatus>> by api::getPaymentStatus
