/*
 * Fetches referrals, their prizes and their rules for a remote account. The three fetchers run
 * with the same RemoteAccountI receiver, and their results are combined into one
 * FetchDataResult<Unit>.
 */
package com.talsatro.perfectgym.data.repo.fetchers

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.appresult.FetchDataResult
import com.talsatro.perfectgym.data.repo.RemoteAccountI
import com.talsatro.perfectgym.data.repo.mapFetchResultToUnit
import com.talsatro.perfectgym.data.repo.fetchers.utils.referrals
import com.talsatro.perfectgym.data.repo.fetchers.utils.referralsPrizes
import com.talsatro.perfectgym.data.repo.fetchers.utils.referralsRules
import com.talsatro.perfectgym.db.PerfectGymDb
import io.reactivex.Observable
import kotlin.Unit

fun referralsFetcher(
        api: PerfectGymApi,
        db: PerfectGymDb
): RemoteAccountI.() -> Observable<FetchDataResult<Unit>> = {
    Observable.zip(listOf(
            referrals(api, db)(this),
            referralsPrizes(api, db)(this),
            referralsRules(api, db)(this)
    )) { mapFetchResultToUnit(it) }
}
