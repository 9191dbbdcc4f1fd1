/*
 * Builds a routine that refreshes only perfect-score data. It runs on a CompanyDataI and zips the
 * perfectScores and perfectScoreLevels fetchers into one FetchDataResult<Unit> stream.
 */
package com.talsatro.perfectgym.data.repo.fetchers

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.appresult.FetchDataResult
import com.talsatro.perfectgym.data.repo.CompanyDataI
import com.talsatro.perfectgym.data.repo.mapFetchResultToUnit
import com.talsatro.perfectgym.data.repo.fetchers.utils.perfectScores
import com.talsatro.perfectgym.data.repo.fetchers.utils.perfectScoreLevels
import com.talsatro.perfectgym.db.PerfectGymDb
import io.reactivex.Observable

fun perfectScoreFetcher(
        api: PerfectGymApi,
        db: PerfectGymDb
): CompanyDataI.() -> Observable<FetchDataResult<Unit>> {
    return {
        // The list is built inline, so each call of the returned lambda creates both fetchers
        // afresh.
        Observable.zip(
                listOf(
                        perfectScores(api, db)(this),
                        perfectScoreLevels(api, db)(this)
                )
        ) { list -> mapFetchResultToUnit(list) }
    }
}
