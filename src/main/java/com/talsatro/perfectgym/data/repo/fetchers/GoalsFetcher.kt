/*
 * Builds the goals refresh routine. It runs on a TokenI and zips the goals and goalsProgress
 * fetchers into one FetchDataResult<Unit> stream.
 */
package com.talsatro.perfectgym.data.repo.fetchers

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.appresult.FetchDataResult
import com.talsatro.perfectgym.data.repo.TokenI
import com.talsatro.perfectgym.data.repo.mapFetchResultToUnit
import com.talsatro.perfectgym.data.repo.fetchers.utils.goals
import com.talsatro.perfectgym.data.repo.fetchers.utils.goalsProgress
import com.talsatro.perfectgym.db.PerfectGymDb
import io.reactivex.Observable

fun goalsFetcher(
        api: PerfectGymApi,
        db: PerfectGymDb
): TokenI.() -> Observable<FetchDataResult<Unit>> {
    return {
        val fetchers = listOf(
                goals(api, db)(this),
                goalsProgress(api, db)(this))
        // A combined item appears only after both fetchers have emitted, and either one's error
        // ends the stream.
        Observable.zip(fetchers) { list -> mapFetchResultToUnit(list) }
    }
}
