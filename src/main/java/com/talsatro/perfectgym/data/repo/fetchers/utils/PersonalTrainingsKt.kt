/*
 * Builds fetch tasks for personal-training bookings and types, each a function run on a
 * CompanyDataI receiver that hands fetch a database max-timestamp loader, an API getter, a
 * database saver and an empty list.
 */
package com.talsatro.perfectgym.data.repo.fetchers.utils

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.appresult.FetchDataResult
import com.talsatro.perfectgym.data.repo.CompanyDataI
import com.talsatro.perfectgym.data.repo.RemoteAccountI
import com.talsatro.perfectgym.data.repo.fetch
import com.talsatro.perfectgym.db.PerfectGymDb
import io.reactivex.Observable

/**
 * The receiver is cast to RemoteAccountI before fetch, so the returned function needs a receiver
 * that is one.
 */
fun personalTrainingBookings(api: PerfectGymApi, db: PerfectGymDb): CompanyDataI.() -> Observable<FetchDataResult<Unit>> = {
    (this as RemoteAccountI).fetch(
            db::loadDbPersonalTrainingBookingsMaxTimestamp,
            api::getPersonalTrainingBookings,
            db::saveDbPersonalTrainingBookings,
            emptyList()
    )
}

/**
 * Unlike the bookings task, this calls fetch on the receiver without a cast.
 */
fun personalTrainingTypes(api: PerfectGymApi, db: PerfectGymDb): CompanyDataI.() -> Observable<FetchDataResult<Unit>> = {
    fetch(
            db::loadDbPersonalTrainingTypesMaxTimestamp,
            api::getPersonalTrainingTypes,
            db::saveDbPersonalTrainingTypes,
            emptyList()
    )
}
