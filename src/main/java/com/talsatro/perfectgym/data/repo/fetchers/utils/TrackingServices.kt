/*
 * Builds four fetcher factories for activity configurations and tracking-service data. Each one
 * binds a PerfectGymApi and a PerfectGymDb and returns a lambda with TokenI as receiver, so no
 * fetch runs until a caller invokes it on a token. Each lambda passes the shared fetch helper
 * three member references and an empty list.
 */
package com.talsatro.perfectgym.data.repo.fetchers.utils

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.appresult.FetchDataResult
import com.talsatro.perfectgym.data.repo.TokenI
import com.talsatro.perfectgym.data.repo.fetch
import com.talsatro.perfectgym.db.PerfectGymDb
import io.reactivex.Observable

/**
 * The db and api references are bound when the factory is called, so the returned lambda can be
 * reused with any token.
 */
fun activitiesConfigurations(api: PerfectGymApi, db: PerfectGymDb): TokenI.() -> Observable<FetchDataResult<Unit>> =
    {
        fetch(
            db::loadDbActivitiesConfigurationsMaxTimestamp,
            api::getActivitiesConfigurations,
            db::saveDbActivitiesConfigurations,
            emptyList()
        )
    }

/**
 * Same shape as activitiesConfigurations, pairing the tracking-services members of db and api.
 */
fun trackingServices(api: PerfectGymApi, db: PerfectGymDb): TokenI.() -> Observable<FetchDataResult<Unit>> =
    {
        fetch(
            db::loadDbTrackingServicesMaxTimestamp,
            api::getTrackingServices,
            db::saveDbTrackingServices,
            emptyList()
        )
    }

/**
 * Pairs the tracking-services-activities members.
 */
fun trackingServicesActivities(api: PerfectGymApi, db: PerfectGymDb): TokenI.() -> Observable<FetchDataResult<Unit>> =
    {
        fetch(
            db::loadDbTrackingServicesActivitiesMaxTimestamp,
            api::getTrackingServicesActivities,
            db::saveDbTrackingServicesActivities,
            emptyList()
        )
    }

/**
 * Pairs the tracking-services-connections members.
 */
fun trackingServicesConnections(api: PerfectGymApi, db: PerfectGymDb): TokenI.() -> Observable<FetchDataResult<Unit>> =
    {
        fetch(
            db::loadDbTrackingServicesConnectionsMaxTimestamp,
            api::getTrackingServicesConnections,
            db::saveDbTrackingServicesConnections,
            emptyList()
        )
    }
