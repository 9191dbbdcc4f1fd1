/*
 * Fetches all product data for a company by running six fetchers with the same CompanyDataI
 * receiver and zipping their results into one FetchDataResult<Unit>.
 */
package com.talsatro.perfectgym.data.repo.fetchers

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.appresult.FetchDataResult
import com.talsatro.perfectgym.data.repo.CompanyDataI
import com.talsatro.perfectgym.data.repo.mapFetchResultToUnit
import com.talsatro.perfectgym.data.repo.fetchers.utils.accountProducts
import com.talsatro.perfectgym.data.repo.fetchers.utils.products
import com.talsatro.perfectgym.data.repo.fetchers.utils.productsCategories
import com.talsatro.perfectgym.data.repo.fetchers.utils.productProductCategories
import com.talsatro.perfectgym.data.repo.fetchers.utils.productsClubs
import com.talsatro.perfectgym.data.repo.fetchers.utils.productsPaymentPlans
import com.talsatro.perfectgym.db.PerfectGymDb
import io.reactivex.Observable
import kotlin.Unit

fun productsFetcher(
        api: PerfectGymApi,
        db: PerfectGymDb
): CompanyDataI.() -> Observable<FetchDataResult<Unit>> = {
    Observable.zip(listOf(
            accountProducts(api, db)(this),
            products(api, db)(this),
            productsCategories(api, db)(this),
            productProductCategories(api, db)(this),
            productsClubs(api, db)(this),
            productsPaymentPlans(api, db)(this))
    ) { mapFetchResultToUnit(it) }
}
