/*
 * Builds the Rx pipelines for personal training: a bookings fetcher that runs
 * personalTrainingBookings with the receiver's company data, plus book and cancel actions. Each
 * action fires on triggerS, takes the latest parameters and a non-null token, calls the API and
 * wraps the returned booking id in a FetchDataResult. A trigger that arrives before tokenS has
 * emitted a non-null value is dropped by withLatestFrom.
 */
package com.talsatro.perfectgym.data.repo.fetchers

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.appresult.FetchDataResult
import com.talsatro.perfectgym.data.repo.BookPtI
import com.talsatro.perfectgym.data.repo.CancelPtI
import com.talsatro.perfectgym.data.repo.CompanyDataI
import com.talsatro.perfectgym.data.repo.fetchers.utils.personalTrainingBookings
import com.talsatro.perfectgym.db.PerfectGymDb
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.mapToLatestFrom
import io.reactivex.Observable
import io.reactivex.rxkotlin.withLatestFrom
import kotlin.Unit

fun ptBookingsFetcher(
        api: PerfectGymApi,
        db: PerfectGymDb
): CompanyDataI.() -> Observable<FetchDataResult<Unit>> = {
    personalTrainingBookings(api, db)(this)
}

fun bookPT(api: PerfectGymApi): BookPtI.() -> Observable<FetchDataResult<Long>> = {
    triggerS.mapToLatestFrom(bookingParamS)
            .withLatestFrom(tokenS.filterNotNull())
            .switchMapSingle { (params, token) ->
                api.bookPersonalTraining(token, params)
                        .map<FetchDataResult<Long>> { FetchDataResult.Success(it.personalTrainingBookingId) }
                        .onErrorReturn { FetchDataResult.Failure(it, false) }
            }
}

fun cancelPT(api: PerfectGymApi): CancelPtI.() -> Observable<FetchDataResult<Long>> = {
    triggerS.mapToLatestFrom(cancelBookingParamS)
            .withLatestFrom(tokenS.filterNotNull())
            .switchMapSingle { (params, token) ->
                api.cancelPersonalTraining(token, params)
                        .map<FetchDataResult<Long>> { FetchDataResult.Success(it.personalTrainingBookingId) }
                        .onErrorReturn {
                            // The failure carries the id of the booking being cancelled, so
                            // callers can tell which cancel failed.
                            FetchDataResult.Failure(it, false, params.personalTrainingBookingId)
                        }
            }
}
