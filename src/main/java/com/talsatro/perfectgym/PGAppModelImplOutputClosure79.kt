/*
 * Keeps the api as a private property and forwards a string and DiscountedProductPriceParams to
 * getDiscountedProductPrice, returning a Single list of DiscountedProductPrice.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.data.DiscountedProductPrice
import com.talsatro.perfectgym.entitiesendpoint.requests.DiscountedProductPriceParams
import io.reactivex.Single

internal class PGAppModelImplOutputClosure79(
    private val api: PerfectGymApi
) : Function2<String, DiscountedProductPriceParams, Single<List<DiscountedProductPrice>>> by api::getDiscountedProductPrice
