/*
 * Builds lambdas that each run fetch on an account with a db max-timestamp loader, an api getter,
 * a db saver and an empty list, and return its Observable. The api and db are captured once, when
 * the factory runs.
 */
package com.talsatro.perfectgym.data.repo.fetchers.utils

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.appresult.FetchDataResult
import com.talsatro.perfectgym.data.repo.CompanyDataI
import com.talsatro.perfectgym.data.repo.RemoteAccountI
import com.talsatro.perfectgym.data.repo.fetch
import com.talsatro.perfectgym.data.repo.TokenI
import com.talsatro.perfectgym.db.PerfectGymDb
import io.reactivex.Observable
import kotlin.Unit

/**
 * Takes a TokenI and calls fetch on it directly, with no cast.
 */
fun accountProducts(api: PerfectGymApi, db: PerfectGymDb): (TokenI) -> Observable<FetchDataResult<Unit>> =
        { it.fetch(db::loadDbAccountProductsMaxTimestamp, api::getAccountProducts, db::saveDbAccountProducts, emptyList()) }

/**
 * The argument must be a RemoteAccountI at runtime, or the cast throws ClassCastException before
 * fetch runs; the next three factories share this rule.
 */
fun products(api: PerfectGymApi, db: PerfectGymDb): (CompanyDataI) -> Observable<FetchDataResult<Unit>> =
        { (it as RemoteAccountI).fetch(db::loadDbProductsMaxTimestamp, api::getProducts, db::saveDbProducts, emptyList()) }

fun productsCategories(api: PerfectGymApi, db: PerfectGymDb): (CompanyDataI) -> Observable<FetchDataResult<Unit>> =
        { (it as RemoteAccountI).fetch(db::loadDbProductsCategoriesMaxTimestamp, api::getProductsCategories, db::saveDbProductsCategories, emptyList()) }

fun productProductCategories(api: PerfectGymApi, db: PerfectGymDb): (CompanyDataI) -> Observable<FetchDataResult<Unit>> =
        { (it as RemoteAccountI).fetch(db::loadDbProductProductCategoriesMaxTimestamp, api::getProductProductCategories, db::saveDbProductProductCategories, emptyList()) }

/**
 * Saving goes through a ProductsProductsClubsClosure1x3 built from db instead of a db method
 * reference.
 */
fun productsClubs(api: PerfectGymApi, db: PerfectGymDb): (CompanyDataI) -> Observable<FetchDataResult<Unit>> =
        { (it as RemoteAccountI).fetch(db::loadDbProductsClubsMaxTimestamp, api::getProductsClubs, ProductsProductsClubsClosure1x3(db), emptyList()) }

/**
 * Typed as RemoteAccountI, so no cast is needed; all three steps are closure objects.
 */
fun productsPaymentPlans(api: PerfectGymApi, db: PerfectGymDb): (RemoteAccountI) -> Observable<FetchDataResult<Unit>> =
        { it.fetch(ProductsProductsPaymentPlansClosure1x1(db), ProductsProductsPaymentPlansClosure1x2(api), ProductsProductsPaymentPlansClosure1x3(db), emptyList()) }
