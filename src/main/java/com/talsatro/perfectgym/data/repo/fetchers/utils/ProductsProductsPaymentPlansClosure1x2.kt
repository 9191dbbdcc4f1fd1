/*
 * Adapts the API's payment-plan request into a three-argument function type, so callers fetch
 * plans by passing a token, an optional timestamp and the current time.
 */
package com.talsatro.perfectgym.data.repo.fetchers.utils

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.data.DbProductPaymentPlan
import io.reactivex.Single

internal class ProductsProductsPaymentPlansClosure1x2(
    private val api: PerfectGymApi
) : (String, Long?, Long) -> Single<List<DbProductPaymentPlan>> {
    /**
     * A null timestamp is forwarded as is to getProductsPaymentPlans.
     */
    override operator fun invoke(token: String,
                                 timestamp: Long?,
                                 currentTime: Long) =
        api.getProductsPaymentPlans(token, timestamp, currentTime)
}
