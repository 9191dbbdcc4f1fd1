/*
 * Provides the class-booking fetcher plus the book and cancel actions. The fetcher zips three
 * per-company loads into one Unit result. bookClass and unbookClass turn trigger emissions into
 * API calls, pairing each trigger with the latest id and a non-null token and wrapping the
 * response in a FetchDataResult<ClassBookingInfo>.
 */
package com.talsatro.perfectgym.data.repo.fetchers

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.appresult.FetchDataResult
import com.talsatro.perfectgym.data.ClassBookingInfo
import com.talsatro.perfectgym.data.repo.BookClassI
import com.talsatro.perfectgym.data.repo.CancelClassI
import com.talsatro.perfectgym.data.repo.CompanyDataI
import com.talsatro.perfectgym.data.repo.mapFetchResultToUnit
import com.talsatro.perfectgym.data.repo.mapToFetchDataResult
import com.talsatro.perfectgym.data.repo.fetchers.utils.classes
import com.talsatro.perfectgym.data.repo.fetchers.utils.classesBookings
import com.talsatro.perfectgym.data.repo.fetchers.utils.classesParticipants
import com.talsatro.perfectgym.db.PerfectGymDb
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.mapToLatestFrom

import io.reactivex.Observable
import io.reactivex.rxkotlin.withLatestFrom

/**
 * Same zip pattern as the token-based fetchers, but keyed by company data.
 */
fun classesBookingsFetcher(api: PerfectGymApi, db: PerfectGymDb): (CompanyDataI) -> Observable<FetchDataResult<Unit>> = { companyData ->
    Observable.zip(listOf(
        classesBookings(api, db)(companyData),
        classes(api, db)(companyData),
        classesParticipants(api, db)(companyData)
    )) { it.mapFetchResultToUnit() }
}

/**
 * withLatestFrom drops any trigger that arrives before a non-null token has been seen.
 * switchMapSingle disposes a still-running booking call when a newer trigger arrives, so only the
 * latest request's outcome is emitted. The result is marked booked and carries the server's
 * standby flag.
 */
fun bookClass(api: PerfectGymApi): (BookClassI) -> Observable<FetchDataResult<ClassBookingInfo>> = { request ->
    request.triggerS
        .mapToLatestFrom(request.classIdS)
        .withLatestFrom(request.tokenS.filterNotNull())
        .switchMapSingle { (classesId, token) ->
            api.bookClasses(token, classesId)
                .map { response -> ClassBookingInfo(classesId, response.classBookingId, true, response.isStandby) }
                .mapToFetchDataResult()
        }
}

/**
 * The booking-id pair is read as (booking id, class id). For ids = (55, 7) it cancels booking 55
 * and emits ClassBookingInfo(7, 55, false, false), the same argument order bookClass uses, with
 * both flags cleared.
 */
fun unbookClass(api: PerfectGymApi): (CancelClassI) -> Observable<FetchDataResult<ClassBookingInfo>> = { request ->
    request.triggerS
        .mapToLatestFrom(request.bookingIdS)
        .withLatestFrom(request.tokenS.filterNotNull())
        .switchMapSingle { (ids, token) ->
            api.cancelClassBooking(token, ids.first)
                .map { ClassBookingInfo(ids.second, ids.first, false, false) }
                .mapToFetchDataResult()
        }
}
