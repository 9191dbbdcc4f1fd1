/*
 * Builds fetch actions for perfect-score data. Each factory captures the API and the database. It
 * returns a lambda that, when invoked on a TokenI or RemoteAccountI receiver, passes an API
 * getter, a database saver and an empty list to fetch.
 */
package com.talsatro.perfectgym.data.repo.fetchers.utils

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.appresult.FetchDataResult
import com.talsatro.perfectgym.data.repo.RemoteAccountI
import com.talsatro.perfectgym.data.repo.TokenI
import com.talsatro.perfectgym.data.repo.fetch
import com.talsatro.perfectgym.db.PerfectGymDb
import io.reactivex.Observable

fun perfectScores(api: PerfectGymApi, db: PerfectGymDb): TokenI.() -> Observable<FetchDataResult<Unit>> = {
    fetch(
        api::getPerfectScores,
        db::saveDbPerfectScores,
        emptyList()
    )
}

/**
 * Unlike perfectScores, this passes the stored max-timestamp loader first, so a different fetch
 * overload is chosen.
 */
fun perfectScoreLevels(api: PerfectGymApi, db: PerfectGymDb): RemoteAccountI.() -> Observable<FetchDataResult<Unit>> = {
    fetch(
        db::loadDbPerfectScoreLevelsMaxTimestamp,
        api::getPerfectScoreLevels,
        db::saveDbPerfectScoreLevels,
        emptyList()
    )
}
