/*
 * Wraps saving product payment plans as a function object that returns the Completable from
 * saveDbProductPaymentPlans.
 */
package com.talsatro.perfectgym.data.repo.fetchers.utils

import com.talsatro.perfectgym.data.DbProductPaymentPlan
import com.talsatro.perfectgym.db.PerfectGymDb
import io.reactivex.Completable

internal class ProductsProductsPaymentPlansClosure1x3(
    private val db: PerfectGymDb
) : (List<DbProductPaymentPlan>) -> Completable {
    /**
     * The plans list is passed through unchanged.
     */
    override operator fun invoke(plans: List<DbProductPaymentPlan>) = db.saveDbProductPaymentPlans(plans)
}
