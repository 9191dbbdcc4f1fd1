/*
 * Builds deferred fetch tasks for timeline activities and their stats, each handing fetch a
 * stored-max-timestamp query, an API call taking token and timestamp, and a save.
 */
package com.talsatro.perfectgym.data.repo.fetchers.utils

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.appresult.FetchDataResult
import com.talsatro.perfectgym.data.repo.TokenI
import com.talsatro.perfectgym.data.repo.fetch
import com.talsatro.perfectgym.db.PerfectGymDb
import io.reactivex.Observable

/**
 * The result is a lambda with a TokenI receiver, so nothing runs until invoked on one.
 */
fun timelineActivities(api: PerfectGymApi, db: PerfectGymDb): TokenI.() -> Observable<FetchDataResult<Unit>> = {
    fetch(
            { db.loadDbTimelineActivitiesMaxTimestamp() },
            { token, timestamp -> api.getTimelineActivities(token, timestamp) },
            { db.saveDbTimelineActivities(it) },
            emptyList()
    )
}

/**
 * Mirrors timelineActivities, using the stats timestamp, endpoint and save.
 */
fun timelineActivitiesStats(api: PerfectGymApi, db: PerfectGymDb): TokenI.() -> Observable<FetchDataResult<Unit>> = {
    fetch(
            { db.loadDbTimelineActivitiesStatsMaxTimestamp() },
            { token, timestamp -> api.getTimelineActivitiesStats(token, timestamp) },
            { db.saveDbTimelineActivitiesStats(it) },
            emptyList()
    )
}
