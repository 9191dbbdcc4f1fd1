/*
 * Builds a token-driven fetcher that runs the timeline activities and activity-stats loads
 * together and reduces both results to a single FetchDataResult<Unit>.
 */
package com.talsatro.perfectgym.data.repo.fetchers

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.appresult.FetchDataResult
import com.talsatro.perfectgym.data.repo.TokenI
import com.talsatro.perfectgym.data.repo.fetchers.utils.timelineActivities
import com.talsatro.perfectgym.data.repo.fetchers.utils.timelineActivitiesStats
import com.talsatro.perfectgym.data.repo.mapFetchResultToUnit
import com.talsatro.perfectgym.db.PerfectGymDb

import io.reactivex.Observable

/**
 * If either source completes without emitting, zip completes too and the combined result is never
 * produced.
 */
fun activitiesFetcher(api: PerfectGymApi, db: PerfectGymDb): (TokenI) -> Observable<FetchDataResult<Unit>> = { token ->
    Observable.zip(listOf(
        timelineActivities(api, db)(token),
        timelineActivitiesStats(api, db)(token))
    ) { it.mapFetchResultToUnit() }
}
