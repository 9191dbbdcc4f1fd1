/*
 * Models buying products as reactive streams: a buy or retry event asks the API for a payment
 * link, a successful link opens the browser and becomes a pending order, and that order is saved
 * once the user returns from the payment page. A products refresh asks the API for the status of
 * every pending order. Orders that succeeded are deleted, and the status of failed or in-progress
 * ones is written back to the database. Every API and database call is turned into a success or
 * failure value instead of an error, so one failed call does not end its stream. All failures are
 * merged into notification commands and emitted together with the browser-open commands.
 */
package com.talsatro.perfectgym.profile.products

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.account.selectedAccount
import com.talsatro.perfectgym.appresult.ApiResult
import com.talsatro.perfectgym.appresult.DbDeleteResult
import com.talsatro.perfectgym.appresult.DbLoadResult
import com.talsatro.perfectgym.appresult.DbSaveResult
import com.talsatro.perfectgym.appresult.Failure
import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.BuyProductsAppOutput
import com.talsatro.perfectgym.data.DataType
import com.talsatro.perfectgym.data.DbClub
import com.talsatro.perfectgym.data.DbPendingOrder
import com.talsatro.perfectgym.data.GeneratePaymentLinkResponse
import com.talsatro.perfectgym.data.OpenBrowser
import com.talsatro.perfectgym.data.PaymentStatus
import com.talsatro.perfectgym.data.PendingOrder
import com.talsatro.perfectgym.data.ProductPaymentLink
import com.talsatro.perfectgym.data.ProductPaymentStatus
import com.talsatro.perfectgym.data.RemoteAccountDetails
import com.talsatro.perfectgym.data.mapToNotifyAppCommandS
import com.talsatro.perfectgym.entitiesendpoint.requests.GeneratePaymentLinkParams
import com.talsatro.perfectgym.entitiesendpoint.requests.GenerateProductsPaymentLinkParams
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.mapToLatestFrom
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.shareStatesForever

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType
import io.reactivex.rxkotlin.withLatestFrom

import java.util.concurrent.TimeUnit

import org.threeten.bp.Instant

/**
 * Builds every stream from the given inputs and returns two things: the pending-order list with a
 * loading flag, and one command stream that carries both failure notifications and browser
 * openings.
 */
fun buyProductsAppModel(eventS: Observable<AppEvent>,
                        tokenS: Observable<Optional<String>>,
                        currentTimeS: Observable<Instant>,
                        remoteAccountsS: Observable<List<RemoteAccountDetails>>,
                        selectedClubS: Observable<Optional<DbClub>>,
                        apiGeneratePaymentLink: (String, GeneratePaymentLinkParams) -> Single<GeneratePaymentLinkResponse>,
                        apiGetPaymentStatus: (String, String) -> Single<PaymentStatus>,
                        pendingOrdersS: Observable<DbLoadResult<List<PendingOrder>>>,
                        dbPendingOrdersS: Observable<DbLoadResult<List<DbPendingOrder>>>,
                        dbSavePendingOrders: (List<DbPendingOrder>) -> Completable,
                        dbClearPendingOrders: () -> Completable,
                        dbDeletePendingOrder: (String) -> Completable,
                        scheduler: Scheduler): BuyProductsAppModelOutput {

    // Missing accounts are dropped and repeats with the same id are suppressed, so the
    // pending-order clear at 74 runs only when a different account is selected.
    val selectedAccountS = remoteAccountsS.selectedAccount().filterNotNull().distinctUntilChanged<Long> { it.id }.shareStatesForever()

    val buyProductEventS = eventS.ofType(AppEvent.User.Products.BuyProduct::class.java).shareEventsForever()

    // Because this uses withLatestFrom, buy events that arrive before any club has been selected
    // produce no request.
    val generatePaymentLinkResultS = buyProductEventS
            .generatePaymentLink(selectedClubS.filterNotNull(), apiGeneratePaymentLink, tokenS, scheduler)
            .shareEventsForever()
    val generatePaymentLinkSuccessS = generatePaymentLinkResultS.ofType<ApiResult.Success<ProductPaymentLink>>().shareStatesForever()

    val retryPaymentLinkResultS = generateRetryPaymentLink(eventS.ofType(AppEvent.User.Products.RetryPayment::class.java).shareEventsForever(),
            selectedClubS.filterNotNull(), tokenS, apiGeneratePaymentLink, scheduler).shareEventsForever()
    val retryPaymentLinkSuccessS = retryPaymentLinkResultS.ofType<ApiResult.Success<ProductPaymentLink>>().shareStatesForever()

    // Runs once per distinct selected account, including the first one, and wipes all stored
    // pending orders.
    val clearPendingOrdersResultS = clearPendingOrders(selectedAccountS.map { }, dbClearPendingOrders).shareEventsForever()

    val redirectFromPaymentS = eventS.ofType(AppEvent.User.Products.RedirectFromPayment::class.java).shareEventsForever()
    val deletePaymentResultS = deletePayment(eventS.ofType(AppEvent.User.Products.DismissPayment::class.java).map { it.paymentId }.shareEventsForever(),
            dbDeletePendingOrder).shareEventsForever()

    val companyIdS = selectedAccountS.map { it.companyId }.shareStatesForever()
    val timeWithCompanyIdS = Observables.combineLatest(currentTimeS, companyIdS).shareStatesForever()
    // New and retried links alike become an InProgress order stamped with the latest time and
    // company id. A success is dropped while the combined time and company stream has not yet
    // emitted, which needs both a time and an account.
    val pendingOrderS = Observable.merge(generatePaymentLinkSuccessS, retryPaymentLinkSuccessS)
            .withLatestFrom(timeWithCompanyIdS).map { (success, timeWithCompanyId) ->
                val paymentId = success.data.paymentId
                val productId = success.data.productId
                val status = PaymentStatus.InProgress
                val (currentTime, companyId) = timeWithCompanyId
                DbPendingOrder(paymentId, productId, status, currentTime, companyId, null)
            }.shareEventsForever()
    // The latest created order is stored once the user comes back from the payment page
    val savePendingOrderResultS = savePendingOrder(redirectFromPaymentS.mapToLatestFrom(pendingOrderS), dbSavePendingOrders).shareEventsForever()

    // Uses the same two success streams as the pending order, so each successful link both opens
    // the browser and replaces the order that a later redirect will save.
    val openBrowserS = Observable.merge(generatePaymentLinkSuccessS, retryPaymentLinkSuccessS).map { OpenBrowser(it.data.paymentLink) }.shareEventsForever()

    // Failed loads are ignored, so the list keeps its last good value. The empty start value lets
    // a refresh made before the first load reach the empty-list branch at 118.
    val pendingOrderListS = pendingOrdersS.shareEventsForever().ofType<DbLoadResult.Success<List<PendingOrder>>>()
            .map { it.data }.startWith(emptyList<PendingOrder>()).shareStatesForever()

    // Refreshes of any other data type are filtered out here.
    val refreshedS = eventS.ofType(AppEvent.User.Refresh::class.java)
            .filter { it.type is DataType.Products }
            .cast(AppEvent.User.Refresh::class.java)
            .map { }
            .shareEventsForever()
    // Each refresh produces one status result per order in the list current at that moment.
    val refreshPaymentStatusResultS = refreshedS.refreshPaymentStatus(pendingOrderListS, tokenS, apiGetPaymentStatus, scheduler).shareEventsForever()

    val refreshedPaymentStatusesSuccessS = refreshPaymentStatusResultS.ofType<ApiResult.Success<ProductPaymentStatus>>().shareEventsForever()
    // A retry without a previous payment id maps to an empty Optional, which filterNotNull at 108
    // drops, so only retries of an earlier payment delete anything.
    val previousPaymentIdS = retryPaymentLinkSuccessS.map { it.data.previousPaymentId.optional }
    // The retried payment replaces the previous one once the user comes back from the payment page
    val deleteRetriedPaymentResultS = deletePayment(redirectFromPaymentS.mapToLatestFrom(previousPaymentIdS.filterNotNull().shareStatesForever())
            .shareEventsForever(), dbDeletePendingOrder).shareEventsForever()

    // Only Succeed statuses reach the delete, inside deleteSucceededOrders.
    val deleteSucceededOrdersResultS = refreshedPaymentStatusesSuccessS.deleteSucceededOrders(dbDeletePendingOrder).shareEventsForever()

    // Failed and InProgress statuses are saved back to the stored order. A status outside these
    // three is neither deleted nor updated.
    val inProgressStatusesSuccessS = refreshedPaymentStatusesSuccessS
            .filter { it.data.paymentStatus == PaymentStatus.Failed || it.data.paymentStatus == PaymentStatus.InProgress }
    val updatePendingOrderResultS = inProgressStatusesSuccessS.shareEventsForever()
            .updatePendingOrder(dbPendingOrdersS, dbSavePendingOrders).shareEventsForever()

    // True when a refresh or a buy starts. False on any single status result, any database update,
    // a refresh over an empty list, a link failure, or a browser opening. For example, with three
    // pending orders a refresh emits true, then false as soon as the first status result arrives.
    // Retry events never set this flag.
    val refreshInProgressS = Observable.mergeArray(
            refreshedS.map { true },
            updatePendingOrderResultS.map { false },
            refreshPaymentStatusResultS.map { false },
            refreshedS.mapToLatestFrom(pendingOrderListS).filter { it.isEmpty() }.map { false },
            buyProductEventS.map { true },
            generatePaymentLinkResultS.ofType(ApiResult.Failure::class.java).map { false },
            openBrowserS.map { false }
    )


    val generatePaymentLinkFailureS = generatePaymentLinkResultS.ofType(ApiResult.Failure::class.java)
    val refreshPaymentStatusFailureS = refreshPaymentStatusResultS.ofType(ApiResult.Failure::class.java)
    val updatePendingOrderFailureS = updatePendingOrderResultS.ofType(DbSaveResult.Failure::class.java)
    val retryPaymentLinkFailureS = retryPaymentLinkResultS.ofType(ApiResult.Failure::class.java)
    val deletePaymentFailureS = deletePaymentResultS.ofType(DbDeleteResult.Failure::class.java)
    val savePendingOrderFailureS = savePendingOrderResultS.ofType(Failure::class.java)
    val clearPendingOrdersFailureS = clearPendingOrdersResultS.ofType(Failure::class.java)
    val deleteRetriedPaymentFailureS = deleteRetriedPaymentResultS.ofType(Failure::class.java)
    val deleteSucceededOrdersFailureS = deleteSucceededOrdersResultS.ofType(Failure::class.java)

    // Merges all nine failure kinds. The notify mapping may yield nulls, which are dropped, so
    // only real notifications become commands.
    val failureS = Observable.mergeArray(
            generatePaymentLinkFailureS,
            refreshPaymentStatusFailureS,
            updatePendingOrderFailureS,
            retryPaymentLinkFailureS,
            deletePaymentFailureS,
            savePendingOrderFailureS,
            clearPendingOrdersFailureS,
            deleteRetriedPaymentFailureS,
            deleteSucceededOrdersFailureS
    ).mapToNotifyAppCommandS().filterNotNull().cast(AppCommand::class.java).shareEventsForever()

    // Failure notifications and browser openings share one command stream, so a consumer must
    // handle both command types.
    return BuyProductsAppModelOutput(
            BuyProductsAppOutput(pendingOrderListS, refreshInProgressS),
            Observable.merge(failureS, openBrowserS)
    )
}

/**
 * Deletes one stored order per incoming id. flatMapSingle lets deletes run concurrently, so
 * results can arrive in a different order than the ids. An error becomes DbDeleteResult.Failure,
 * so later ids are still processed.
 */
fun deletePayment(paymentIdS: Observable<String>, dbDeletePendingOrder: (String) -> Completable): Observable<DbDeleteResult> {
    return paymentIdS.flatMapSingle { dbDeletePendingOrder(it).toSingle<DbDeleteResult> { DbDeleteResult.Success }.onErrorReturn { DbDeleteResult.Failure(it) } }
}

/**
 * Keeps only Succeed statuses and deletes the stored order with that payment id. Errors become
 * failure values, as in deletePayment.
 */
private fun Observable<ApiResult.Success<ProductPaymentStatus>>.deleteSucceededOrders(dbDeletePendingOrder: (String) -> Completable): Observable<DbDeleteResult> {
    return filter { it.data.paymentStatus == PaymentStatus.Succeed }
            .flatMapSingle { dbDeletePendingOrder(it.data.paymentId).toSingle<DbDeleteResult> { DbDeleteResult.Success }.onErrorReturn { DbDeleteResult.Failure(it) } }
}

/**
 * Saves each order on its own as a one-element list. A save error becomes DbSaveResult.Failure
 * instead of ending the stream.
 */
fun savePendingOrder(pendingOrderS: Observable<DbPendingOrder>, dbSavePendingOrders: (List<DbPendingOrder>) -> Completable): Observable<DbSaveResult> {
    return pendingOrderS.flatMapSingle {
        dbSavePendingOrders(listOf(it))
                .toSingle<DbSaveResult> { DbSaveResult.Success }
                .onErrorReturn { DbSaveResult.Failure(it) }
    }
}

/**
 * Clears all pending orders once per trigger and reports the outcome as a DbDeleteResult.
 */
fun clearPendingOrders(triggerS: Observable<Unit>, dbClearPendingOrders: () -> Completable): Observable<DbDeleteResult> {
    return triggerS.flatMapSingle {
        dbClearPendingOrders()
                .toSingle<DbDeleteResult> { DbDeleteResult.Success }
                .onErrorReturn { DbDeleteResult.Failure(it) }
    }
}

/**
 * Pairs each status with the latest successfully loaded database list and looks up the order by
 * payment id. A status is dropped if no list has loaded yet or no order matches. Otherwise a copy
 * of the order with the new status is saved, so its other fields stay unchanged.
 */
private fun Observable<ApiResult.Success<ProductPaymentStatus>>.updatePendingOrder(dbPendingOrdersS: Observable<DbLoadResult<List<DbPendingOrder>>>, dbSavePendingOrders: (List<DbPendingOrder>) -> Completable): Observable<DbSaveResult> {
    val pendingOrderListS =
            dbPendingOrdersS.ofType<DbLoadResult.Success<List<DbPendingOrder>>>()
                    .map { it.data }.shareEventsForever()

    return withLatestFrom(pendingOrderListS) { paymentStatus, pendingOrders ->
        paymentStatus to pendingOrders.find { it.paymentId == paymentStatus.data.paymentId }.optional
    }.filter { it.second.isNotNull() }
            .map { (paymentStatus, pendingOrder) -> pendingOrder.value!!.copy(status = paymentStatus.data.paymentStatus) }
            .flatMapSingle {
                dbSavePendingOrders(listOf(it))
                        .toSingle<DbSaveResult> { DbSaveResult.Success }
                        .onErrorReturn { DbSaveResult.Failure(it) }
            }
}

/**
 * The club and token are sampled at the moment of the event, not awaited. switchMapSingle drops
 * the pending request when a newer buy event arrives, so only the latest purchase yields a result.
 */
private fun Observable<AppEvent.User.Products.BuyProduct>.generatePaymentLink(selectedClubS: Observable<DbClub>, apiGeneratePaymentLink: (String, GeneratePaymentLinkParams) -> Single<GeneratePaymentLinkResponse>, tokenS: Observable<Optional<String>>, scheduler: Scheduler): Observable<ApiResult<ProductPaymentLink>> {
    return withLatestFrom(selectedClubS) { product, club ->
        GenerateProductsPaymentLinkParams(club.id, "pgg-00000000-0000-0000-0000-000000000000://payment.finished/product", products = product.toApiParams())
    }.filter { it.products.isNotEmpty() }.withLatestFrom(tokenS) { params, token -> params to token }.switchMapSingle { (params, token) ->
        if (token.isNull()) {
            // Not logged in: report a failure after a short delay
            Single.timer(1, TimeUnit.SECONDS, scheduler).map<ApiResult<ProductPaymentLink>> {
                // Without a token, a translated not-logged-in failure is emitted after one second
                // on the given scheduler, with no API call.
                ApiResult.Failure(DI.translate(R.string.android_error_not_logged))
            }.observeOn(scheduler)
        } else {
            apiGeneratePaymentLink(token.value!!, params.toApiParams()).map<ApiResult<ProductPaymentLink>> {
                val paymentId = it.paymentId
                val paymentLink = it.url
                // The product id is read back from the first key of the products map and parsed to
                // Long. toApiParams at 259 builds that map with a single entry, so this is the
                // bought product.
                val productId = params.products.keys.toList()[0].toLong()
                ApiResult.Success(ProductPaymentLink(paymentLink, paymentId, productId))
            }.onErrorReturn { ApiResult.Failure(it) }
        }
    }
}

/**
 * Copies club id, callback URL and products unchanged into the request type that the API function
 * takes.
 */
private fun GenerateProductsPaymentLinkParams.toApiParams(): GeneratePaymentLinkParams {
    return GeneratePaymentLinkParams(clubId, callbackUrl, products = products)
}

/**
 * Mirrors generatePaymentLink for a retry. The request is paired with the retried payment's id,
 * which ends up in the success value so the old order can be deleted at 108. As with buying, a
 * newer retry replaces a pending one.
 */
fun generateRetryPaymentLink(requestS: Observable<AppEvent.User.Products.RetryPayment>, selectedClubS: Observable<DbClub>, tokenS: Observable<Optional<String>>, apiGeneratePaymentLink: (String, GeneratePaymentLinkParams) -> Single<GeneratePaymentLinkResponse>, scheduler: Scheduler): Observable<ApiResult<ProductPaymentLink>> {
    return requestS.withLatestFrom(selectedClubS) { payment, club ->
        GeneratePaymentLinkParams(club.id, "pgg-00000000-0000-0000-0000-000000000000://payment.finished/product", products = payment.toApiParams()) to payment.paymentId
    }.withLatestFrom(tokenS) { params, token -> params to token }.switchMapSingle { (params, token) ->
        if (token.isNull()) {
            // Not logged in: report a failure after a short delay
            Single.timer(1, TimeUnit.SECONDS, scheduler).map<ApiResult<ProductPaymentLink>> {
                // Same not-logged-in path as in generatePaymentLink: a delayed failure, with no
                // API call.
                ApiResult.Failure(DI.translate(R.string.android_error_not_logged))
            }.observeOn(scheduler)
        } else {
            apiGeneratePaymentLink(token.value!!, params.first).map<ApiResult<ProductPaymentLink>> {
                val paymentId = it.paymentId
                val paymentLink = it.url
                // The product id comes from the first key of the map built at 263, which holds one
                // entry.
                val productId = params.first.products?.keys?.toList()?.get(0)?.toLong()!!
                ApiResult.Success(ProductPaymentLink(paymentLink, paymentId, productId, params.second))
            }.onErrorReturn { ApiResult.Failure(it) }
        }
    }
}

/**
 * On each trigger, takes the latest order list and emits its orders one by one. flatMapSingle then
 * queries each status concurrently, so results can come back in any order and none are dropped.
 * The token is sampled per order.
 */
private fun Observable<Unit>.refreshPaymentStatus(pendingOrderS: Observable<List<PendingOrder>>, tokenS: Observable<Optional<String>>, apiGetPaymentStatus: (String, String) -> Single<PaymentStatus>, scheduler: Scheduler): Observable<ApiResult<ProductPaymentStatus>> {
    return mapToLatestFrom(pendingOrderS).flatMapIterable { it }
            .withLatestFrom(tokenS) { pendingOrder, token -> pendingOrder to token }
            .flatMapSingle { (pendingOrder, token) ->
                if (token.isNull()) {
                    // Not logged in: report a failure after a short delay
                    Single.timer(1, TimeUnit.SECONDS, scheduler).map<ApiResult<ProductPaymentStatus>> {
                        ApiResult.Failure(DI.translate(R.string.android_error_not_logged))
                    }.observeOn(scheduler)
                } else {
                    apiGetPaymentStatus(token.value!!, pendingOrder.paymentId).map<ApiResult<ProductPaymentStatus>> {
                        ApiResult.Success(ProductPaymentStatus(paymentId = pendingOrder.paymentId, paymentStatus = it))
                    }.onErrorReturn { ApiResult.Failure(it) }
                }
            }
}

/**
 * Builds the products map as product id text mapped to the chosen quantity. For example, product
 * 42 with quantity 2 gives {"42": 2}.
 */
private fun AppEvent.User.Products.BuyProduct.toApiParams(): Map<String, Int> {
    return mapOf(productId.toString() to quantity)
}

/**
 * A retry always requests a quantity of one, whatever was bought before.
 */
private fun AppEvent.User.Products.RetryPayment.toApiParams(): Map<String, Int> {
    return mapOf(productId.toString() to 1)
}
