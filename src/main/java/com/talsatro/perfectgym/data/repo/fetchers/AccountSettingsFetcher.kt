/*
 * Builds a fetcher that, given a token, starts four account-related loads and merges their results
 * into one Unit-typed FetchDataResult. The api and db are bound first. The token arrives when the
 * returned function is invoked, so each call builds fresh source Observables.
 */
package com.talsatro.perfectgym.data.repo.fetchers

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.appresult.FetchDataResult
import com.talsatro.perfectgym.data.repo.TokenI
import com.talsatro.perfectgym.data.repo.fetchers.utils.accountFamilyMembers
import com.talsatro.perfectgym.data.repo.fetchers.utils.accountNotificationsSettings
import com.talsatro.perfectgym.data.repo.fetchers.utils.accountPrivacySettings
import com.talsatro.perfectgym.data.repo.fetchers.utils.accounts
import com.talsatro.perfectgym.data.repo.mapFetchResultToUnit
import com.talsatro.perfectgym.db.PerfectGymDb

import io.reactivex.Observable

/**
 * Observable.zip emits only after every one of the four sources has emitted, combining their nth
 * items. Privacy settings is the only source built without db.
 */
fun accountSettingsFetcher(api: PerfectGymApi, db: PerfectGymDb): (TokenI) -> Observable<FetchDataResult<Unit>> = { token ->
    Observable.zip(listOf(
            accounts(api, db)(token),
            accountNotificationsSettings(api, db)(token),
            accountPrivacySettings(api)(token),
            accountFamilyMembers(api, db)(token)
    )) { it.mapFetchResultToUnit() }
}
