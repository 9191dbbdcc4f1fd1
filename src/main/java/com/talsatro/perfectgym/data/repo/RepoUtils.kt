/*
 * Turns trigger emissions into API requests that are authorised by the latest token, optionally
 * fed by parameters loaded from the database, and usually saved back to it, emitting each outcome
 * as a FetchDataResult. Every variant follows the same pattern: outside triggers are forwarded
 * into a private relay, the pipeline runs, and handleResponse decides whether to re-fire that
 * relay after a delay. An AtomicBoolean created per pipeline is shared by the forwarding filter,
 * handleResponse and the final filter. While a retry is pending, outside triggers are dropped and
 * the result that caused the retry is never emitted.
 */
package com.talsatro.perfectgym.data.repo

import androidx.core.os.bundleOf
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.appresult.FetchDataResult
import com.talsatro.perfectgym.appresult.isTooManyRequestsError
import com.talsatro.perfectgym.util.emptyIfNullToken
import com.talsatro.perfectgym.util.mapToLatestFrom
import com.talsatro.perfectgym.util.mapToLatestOptionalValue
import com.talsatro.perfectgym.util.mapToListSingle
import com.talsatro.perfectgym.util.pairWithLatestFrom
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.withLatestOptionalValue
import com.google.firebase.analytics.FirebaseAnalytics
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Loads parameters from the database, calls the API with the latest token, saves the response, and
 * emits only success or failure as Unit.
 */
fun <T, R> TokenI.fetch(
    dbLoadParams: () -> Single<T>,
    apiGet: (token: String, t: T) -> Single<R>,
    dbSaveData: (data: R) -> Completable,
    emptyItem: R,
    scheduler: Scheduler = Schedulers.io()
): Observable<FetchDataResult<Unit>> {
    // Both outside triggers and scheduled retries enter through this relay, so a retry re-runs the
    // whole chain, including dbLoadParams.
    val internalTriggerS = PublishRelay.create<Unit>()
    // The flag is true from the first 429 response until the retry's result reaches
    // handleResponse. It is per call, so two pipelines built by separate calls never share it.
    val isPendingRetry = AtomicBoolean(false)
    triggerS.filter { !isPendingRetry.get() }
        .subscribeForever(internalTriggerS)

    // The final filter runs after doOnNext, so it sees the flag already updated. A first 429 sets
    // the flag and is dropped. A retry result clears the flag and passes through.
    return internalTriggerS.flatMapSingle {
        dbLoadParams()
    }.withLatestOptionalValue(tokenS)
        .flatMapSingle { (t, token) ->
            apiGet(token, t).mapToFetchDataResult()
        }.emptyIfNullToken(tokenS, emptyItem)
        .flatMapSingle { fetchDataResult ->
            fetchDataResult.saveToDb(dbSaveData)
        }
        .doOnNext { fetchDataResult ->
            handleResponse(
                fetchDataResult,
                isPendingRetry,
                DI.provideDelayProvider().delay,
                scheduler,
                internalTriggerS
            )
        }
        .filter { !isPendingRetry.get() }
}

/**
 * The same pipeline as fetch, except that a successful save emits the saved response data itself
 * rather than Unit.
 */
fun <T, R> TokenI.fetchWithApiResult(
    dbLoadParams: () -> Single<T>,
    apiGet: (token: String, t: T) -> Single<R>,
    dbSaveData: (data: R) -> Completable,
    emptyItem: R,
    scheduler: Scheduler = Schedulers.io()
): Observable<FetchDataResult<R>> {
    val internalTriggerS = PublishRelay.create<Unit>()
    val isPendingRetry = AtomicBoolean(false)
    triggerS.filter { !isPendingRetry.get() }
        .subscribeForever(internalTriggerS)

    return internalTriggerS.flatMapSingle {
        dbLoadParams()
    }.withLatestOptionalValue(tokenS)
        .flatMapSingle { (t, token) ->
            apiGet(token, t).mapToFetchDataResult()
        }.emptyIfNullToken(tokenS, emptyItem)
        .flatMapSingle { fetchDataResult ->
            fetchDataResult.saveToDbAndReturnData(dbSaveData)
        }
        .doOnNext { fetchDataResult ->
            handleResponse(
                fetchDataResult,
                isPendingRetry,
                DI.provideDelayProvider().delay,
                scheduler,
                internalTriggerS
            )
        }
        .filter { !isPendingRetry.get() }
}

/**
 * A variant without database parameters: each trigger is mapped to the latest token alone before
 * apiGet is called.
 */
fun <T> TokenI.fetch(
    apiGet: (token: String) -> Single<T>,
    dbSaveData: (data: T) -> Completable,
    emptyItem: T,
    scheduler: Scheduler = Schedulers.io()
): Observable<FetchDataResult<Unit>> {
    val internalTriggerS = PublishRelay.create<Unit>()
    val isPendingRetry = AtomicBoolean(false)
    triggerS.filter { !isPendingRetry.get() }
        .subscribeForever(internalTriggerS)

    return internalTriggerS.mapToLatestOptionalValue(tokenS).flatMapSingle { token ->
        apiGet(token).mapToFetchDataResult()
    }.emptyIfNullToken(tokenS, emptyItem)
        .flatMapSingle { fetchDataResult ->
            fetchDataResult.saveToDb(dbSaveData)
        }
        .doOnNext { fetchDataResult ->
            handleResponse(
                fetchDataResult,
                isPendingRetry,
                DI.provideDelayProvider().delay,
                scheduler,
                internalTriggerS
            )
        }
        .filter { !isPendingRetry.get() }
}

/**
 * The API-only variant. Nothing is saved, and the raw response is emitted wrapped in a
 * FetchDataResult.
 */
fun <T> TokenI.getFromApi(
    apiGet: (token: String) -> Single<T>,
    emptyItem: T,
    scheduler: Scheduler = Schedulers.io()
): Observable<FetchDataResult<T>> {
    val internalTriggerS = PublishRelay.create<Unit>()
    val isPendingRetry = AtomicBoolean(false)
    triggerS.filter { !isPendingRetry.get() }
        .subscribeForever(internalTriggerS)
    // This holds the delay most recently read from the delay provider. It is reassigned for every
    // result before being passed to handleResponse.
    var delay = 0L

    return internalTriggerS.withLatestOptionalValue(tokenS)
        .flatMapSingle { (_, token) ->
            apiGet(token).mapToFetchDataResult()
        }.emptyIfNullToken(tokenS, emptyItem)
        .doOnNext { fetchDataResult ->
            delay = DI.provideDelayProvider().delay
            handleResponse(
                fetchDataResult,
                isPendingRetry,
                delay,
                scheduler,
                internalTriggerS
            )
        }
        .filter { !isPendingRetry.get() }
}

/**
 * Like the parameterised fetch, but it also pairs each request with the latest remoteAccountId. It
 * passes that id's value, which may be null, to apiGet.
 */
fun <T, R> RemoteAccountI.fetch(
    dbLoadParams: () -> Single<T>,
    apiGet: (token: String, remoteId: Long?, t: T) -> Single<R>,
    dbSaveData: (data: R) -> Completable,
    emptyItem: R,
    scheduler: Scheduler = Schedulers.io()
): Observable<FetchDataResult<Unit>> {
    val internalTriggerS = PublishRelay.create<Unit>()
    val isPendingRetry = AtomicBoolean(false)
    triggerS.filter { !isPendingRetry.get() }
        .subscribeForever(internalTriggerS)

    return internalTriggerS.flatMapSingle {
        dbLoadParams()
    }.withLatestOptionalValue(tokenS)
        .pairWithLatestFrom(remoteAccountId).map { (argsWithToken, id) ->
            Triple(argsWithToken.first, argsWithToken.second, id.value)
        }.flatMapSingle { (t, token, remoteId) ->
            apiGet(token, remoteId, t).mapToFetchDataResult()
        }.emptyIfNullToken(tokenS, emptyItem)
        .flatMapSingle { fetchDataResult ->
            fetchDataResult.saveToDb(dbSaveData)
        }
        .doOnNext { fetchDataResult ->
            handleResponse(
                fetchDataResult,
                isPendingRetry,
                DI.provideDelayProvider().delay,
                scheduler,
                internalTriggerS
            )
        }
        .filter { !isPendingRetry.get() }
}

/**
 * The company id is taken first, then the token. Parameters are loaded for that company inside the
 * same Single, so a database error becomes a Failure rather than ending the stream.
 */
fun <T, R> CompanyDataI.fetch(
    dbLoadParams: (companyId: Long) -> Single<T>,
    apiGet: (token: String, companyId: Long, t: T) -> Single<R>,
    dbSaveData: (data: R) -> Completable,
    emptyItem: R,
    scheduler: Scheduler = Schedulers.io()
): Observable<FetchDataResult<Unit>> {
    val internalTriggerS = PublishRelay.create<Unit>()
    val isPendingRetry = AtomicBoolean(false)
    triggerS.filter { !isPendingRetry.get() }
        .subscribeForever(internalTriggerS)

    return internalTriggerS.withLatestOptionalValue(companyIdS)
        .map { (_, companyId) -> companyId }
        .withLatestOptionalValue(tokenS)
        .flatMapSingle { (companyId, token) ->
            dbLoadParams(companyId).flatMap { params ->
                apiGet(token, companyId, params)
            }.mapToFetchDataResult()
        }.emptyIfNullToken(tokenS, emptyItem)
        .flatMapSingle { fetchDataResult ->
            fetchDataResult.saveToDb(dbSaveData)
        }
        .doOnNext { fetchDataResult ->
            handleResponse(
                fetchDataResult,
                isPendingRetry,
                DI.provideDelayProvider().delay,
                scheduler,
                internalTriggerS
            )
        }
        .filter { !isPendingRetry.get() }
}

/**
 * Makes one request per company id and merges the per-company lists into one list before saving
 * it.
 */
fun <T, R> CompaniesI.fetch(
    dbLoadParams: (companyId: Long) -> Single<T>,
    apiGet: (token: String, companyId: Long, t: T) -> Single<List<R>>,
    dbSaveData: (data: List<R>) -> Completable,
    scheduler: Scheduler = Schedulers.io()
): Observable<FetchDataResult<Unit>> {
    val internalTriggerS = PublishRelay.create<Unit>()
    val isPendingRetry = AtomicBoolean(false)
    triggerS.filter { !isPendingRetry.get() }
        .subscribeForever(internalTriggerS)

    // The second lambda expands (companyIds, token) into one (companyId, token) pair per company.
    // The first lambda turns each pair into a Single, and mapToListSingle is handed both to
    // produce the list of per-company results.
    return internalTriggerS.mapToLatestFrom(companiesIdsS)
        .withLatestOptionalValue(tokenS)
        .mapToListSingle(
            { (companyId, token) ->
                dbLoadParams(companyId).doOnSuccess { }.flatMap { params ->
                    apiGet(token, companyId, params).mapToFetchDataResult()
                }
            },
            { (companyIds, token) -> companyIds.map { companyId -> companyId to token } }
        ).map<FetchDataResult<List<R>>> { fetchDataResults ->
            val failureResults = fetchDataResults.filterIsInstance<FetchDataResult.Failure<List<R>>>()
            // With no failures, every result is a Success, which makes the cast safe. For example,
            // companies returning [a, b] and [c] merge into Success([a, b, c]).
            if (failureResults.isEmpty()) {
                val data = fetchDataResults.map {
                    (it as FetchDataResult.Success<List<R>>).data
                }.flatten()
                FetchDataResult.Success(data)
            } else {
                // Only the first failure is reported, copied into the merged list type. Results
                // from companies that succeeded are discarded, so nothing is saved.
                failureResults[0].let {
                    FetchDataResult.Failure(
                        it.message,
                        it.throwable,
                        it.code,
                        it.isNotifiable
                    )
                }
            }
        }.emptyIfNullToken(tokenS, emptyList())
        .flatMapSingle { fetchDataResult ->
            fetchDataResult.saveToDb(dbSaveData)
        }
        .doOnNext { fetchDataResult ->
            handleResponse(
                fetchDataResult,
                isPendingRetry,
                DI.provideDelayProvider().delay,
                scheduler,
                internalTriggerS
            )
        }
        .filter { !isPendingRetry.get() }
}

/**
 * Runs dbSaveData only for a Success. A save error becomes a Failure through mapToFetchDataResult.
 * An incoming Failure is retyped to Unit without touching the database.
 */
private fun <R> FetchDataResult<R>.saveToDb(
    dbSaveData: (data: R) -> Completable
) = when (this) {
    is FetchDataResult.Success<R> -> {
        dbSaveData(data)
            .toSingleDefault(Unit)
            .mapToFetchDataResult()
    }
    is FetchDataResult.Failure<R> -> Single.just(
        FetchDataResult.Failure<Unit>(message, throwable, code, isNotifiable)
    )
}

/**
 * Like saveToDb, but toSingleDefault(data) makes a successful save emit the saved data instead of
 * Unit.
 */
private fun <R> FetchDataResult<R>.saveToDbAndReturnData(
    dbSaveData: (data: R) -> Completable
) = when (this) {
    is FetchDataResult.Success<R> -> {
        dbSaveData(data)
            .toSingleDefault(data)
            .mapToFetchDataResult()
    }
    is FetchDataResult.Failure<R> -> Single.just(
        FetchDataResult.Failure<R>(message, throwable, code, isNotifiable)
    )
}

// On a "too many requests" error a single delayed retry is scheduled; every other outcome is logged.
private fun <R> handleResponse(
    fetchDataResult: FetchDataResult<R>,
    isPendingRetry: AtomicBoolean,
    delay: Long,
    scheduler: Scheduler,
    internalTriggerS: PublishRelay<Unit>
) {
    // The branches are tested in order against the flag's current value. A result therefore counts
    // as a retry outcome only if the flag was set by an earlier 429.
    when {
        // This is the first 429. A delayed Unit is pushed into the relay on the given scheduler,
        // and setting the flag blocks outside triggers until the retry's result arrives.
        fetchDataResult.isTooManyRequestsError() && !isPendingRetry.get() -> {
            Single.just(Unit)
                .delay(delay, TimeUnit.MILLISECONDS, scheduler).subscribeForever(internalTriggerS)
            isPendingRetry.set(true)
        }
        // The retry also got a 429. The flag is cleared without scheduling again, so each initial
        // request is retried at most once.
        fetchDataResult.isTooManyRequestsError() && isPendingRetry.get() -> {
            isPendingRetry.set(false)
            logRequestStatus(delay, RetryStatus.RETRY_FAILURE, "429")
        }
        // A success with no retry pending is logged with a zero delay.
        fetchDataResult is FetchDataResult.Success<R> && !isPendingRetry.get() -> {
            isPendingRetry.set(false)
            logRequestStatus(0, RetryStatus.SUCCESS, "200")
        }
        // The retry succeeded. The event is logged with the delay that was waited.
        fetchDataResult is FetchDataResult.Success<R> && isPendingRetry.get() -> {
            isPendingRetry.set(false)
            logRequestStatus(delay, RetryStatus.RETRY_SUCCESS, "200")
        }
        // The retry failed with an error other than 429. The failure code is logged, or "no code"
        // when it is null.
        fetchDataResult is FetchDataResult.Failure<*> && isPendingRetry.get() -> {
            isPendingRetry.set(false)
            logRequestStatus(delay, RetryStatus.RETRY_FAILURE, "${fetchDataResult.code ?: "no code"}")
        }
        // A failure other than 429 on the first attempt is not retried. Its delay is logged as 0.
        fetchDataResult is FetchDataResult.Failure<*> && !isPendingRetry.get() -> {
            isPendingRetry.set(false)
            logRequestStatus(0, RetryStatus.FAILURE, "${fetchDataResult.code ?: "no code"}")
        }
    }
}

/**
 * Sends one Firebase Analytics event in which all three values are strings, the status being the
 * enum constant's name.
 */
private fun logRequestStatus(delay: Long, status: RetryStatus, code: String) {
    DI.provideFirebaseAnalytics().logEvent(
        "android_request_status", bundleOf(
            "delay" to delay.toString(),
            "status" to status.name,
            "code" to code
        )
    )
}

/**
 * Converts emissions into Success and errors into Failure through onErrorReturn. Because of this,
 * an API or database error inside flatMapSingle never ends the outer Observable.
 */
fun <T> Single<T>.mapToFetchDataResult() = this.map {
    FetchDataResult.Success(it) as FetchDataResult<T>
}.onErrorReturn { FetchDataResult.Failure(it) }

/**
 * Any element that is not a Failure counts as success, whatever its type. For example,
 * [Success(x), Failure(e)] goes to errorMapping with [Failure(e)], and an empty array gives
 * Success(Unit).
 */
fun mapFetchResultToUnit(
    results: Array<Any>,
    errorMapping: (failureResults: List<FetchDataResult.Failure<*>>) -> FetchDataResult.Failure<Unit> = defaultErrorMapping
): FetchDataResult<Unit> =
    results.filterIsInstance<FetchDataResult.Failure<*>>().let { failureResults ->
        when {
            failureResults.isEmpty() -> FetchDataResult.Success(Unit)
            else -> errorMapping(failureResults)
        }
    }

/**
 * Shorthand for calling mapFetchResultToUnit on this array with the default error mapping.
 */
fun Array<Any>.mapFetchResultToUnit(): FetchDataResult<Unit> = mapFetchResultToUnit(this)

/**
 * Only ever called with a non-empty list. It keeps the first failure's message, throwable, code
 * and notifiable flag, retyped to Unit.
 */
private val defaultErrorMapping: (List<FetchDataResult.Failure<*>>) -> FetchDataResult.Failure<Unit> = { failureResults ->
    failureResults[0].let { FetchDataResult.Failure<Unit>(it.message, it.throwable, it.code, it.isNotifiable) }
}
