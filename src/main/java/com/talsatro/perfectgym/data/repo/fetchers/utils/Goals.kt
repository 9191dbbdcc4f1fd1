/*
 * Builds token-driven fetchers for goals and goal progress, each passing a max-timestamp load, an
 * API fetch and a db save to TokenI.fetch.
 */
package com.talsatro.perfectgym.data.repo.fetchers.utils

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.appresult.FetchDataResult
import com.talsatro.perfectgym.data.repo.fetch
import com.talsatro.perfectgym.data.repo.TokenI
import com.talsatro.perfectgym.db.PerfectGymDb

import io.reactivex.Observable

/**
 * Each call of the returned lambda starts a fresh fetch for the given token, with an empty list as
 * the last argument.
 */
fun goals(api: PerfectGymApi, db: PerfectGymDb)
        : (TokenI) -> Observable<FetchDataResult<Unit>> = { token ->
    token.fetch(
            db::loadDbGoalsMaxTimestamp,
            api::getGoals,
            db::saveDbGoals,
            emptyList()
    )
}

/**
 * Same shape as goals, using the progress variants.
 */
fun goalsProgress(api: PerfectGymApi, db: PerfectGymDb)
        : (TokenI) -> Observable<FetchDataResult<Unit>> = { token ->
    token.fetch(
            db::loadDbGoalsProgressesMaxTimestamp,
            api::getGoalsProgresses,
            db::saveDbGoalsProgresses,
            emptyList()
    )
}
