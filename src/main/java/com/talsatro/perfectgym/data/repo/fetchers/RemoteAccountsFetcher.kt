/*
 * Fetches the remote accounts for a token. It needs only a TokenI receiver rather than account or
 * company data, and it maps the single result to FetchDataResult<Unit>.
 */
package com.talsatro.perfectgym.data.repo.fetchers

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.appresult.FetchDataResult
import com.talsatro.perfectgym.data.repo.mapFetchResultToUnit
import com.talsatro.perfectgym.data.repo.TokenI
import com.talsatro.perfectgym.data.repo.fetchers.utils.remoteAccounts
import com.talsatro.perfectgym.db.PerfectGymDb
import io.reactivex.Observable
import kotlin.Unit

fun remoteAccountsFetcher(
        api: PerfectGymApi,
        db: PerfectGymDb
): TokenI.() -> Observable<FetchDataResult<Unit>> = {
    remoteAccounts(api, db)(this).map { mapFetchResultToUnit(arrayOf(it)) }
}
