/*
 * Fetches activity configurations, tracking services, their activities and their connections using
 * only a TokenI receiver, then zips the four results into one FetchDataResult<Unit>.
 */
package com.talsatro.perfectgym.data.repo.fetchers

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.appresult.FetchDataResult
import com.talsatro.perfectgym.data.repo.mapFetchResultToUnit
import com.talsatro.perfectgym.data.repo.TokenI
import com.talsatro.perfectgym.data.repo.fetchers.utils.activitiesConfigurations
import com.talsatro.perfectgym.data.repo.fetchers.utils.trackingServices
import com.talsatro.perfectgym.data.repo.fetchers.utils.trackingServicesActivities
import com.talsatro.perfectgym.data.repo.fetchers.utils.trackingServicesConnections
import com.talsatro.perfectgym.db.PerfectGymDb
import io.reactivex.Observable
import kotlin.Unit

fun trackingServicesFetcher(
        api: PerfectGymApi,
        db: PerfectGymDb
): TokenI.() -> Observable<FetchDataResult<Unit>> = {
    Observable.zip(listOf(
            activitiesConfigurations(api, db)(this),
            trackingServices(api, db)(this),
            trackingServicesActivities(api, db)(this),
            trackingServicesConnections(api, db)(this)))
    { mapFetchResultToUnit(it) }
}
