/*
 * Builds the post-login refresh routine. It runs on a RemoteAccountI and creates the accounts,
 * notification settings, feature settings and remote accounts fetchers. These are zipped into one
 * FetchDataResult<Unit> stream.
 */
package com.talsatro.perfectgym.data.repo.fetchers

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.appresult.FetchDataResult
import com.talsatro.perfectgym.data.repo.RemoteAccountI
import com.talsatro.perfectgym.data.repo.mapFetchResultToUnit
import com.talsatro.perfectgym.data.repo.fetchers.utils.accounts
import com.talsatro.perfectgym.data.repo.fetchers.utils.accountNotificationsSettings
import com.talsatro.perfectgym.data.repo.fetchers.utils.featureSettings
import com.talsatro.perfectgym.data.repo.fetchers.utils.remoteAccounts
import com.talsatro.perfectgym.db.PerfectGymDb
import io.reactivex.Observable

fun loginDataFetcher(
        api: PerfectGymApi,
        db: PerfectGymDb
): RemoteAccountI.() -> Observable<FetchDataResult<Unit>> {
    return {
        val fetchers = listOf(
                accounts(api, db)(this),
                accountNotificationsSettings(api, db)(this),
                featureSettings(api, db)(this),
                remoteAccounts(api, db)(this)
        )
        // The zipper gets a four-element array in list order. featureSettings is also in
        // dashboardFetcher, so it is built again there.
        Observable.zip(fetchers) { list -> mapFetchResultToUnit(list) }
    }
}
