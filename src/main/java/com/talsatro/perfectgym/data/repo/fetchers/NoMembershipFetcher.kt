package com.talsatro.perfectgym.data.repo.fetchers

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.appresult.FetchDataResult
import com.talsatro.perfectgym.data.DbRemoteAccount
import com.talsatro.perfectgym.data.repo.TokenI
import com.talsatro.perfectgym.data.repo.fetchWithApiResult
import com.talsatro.perfectgym.db.PerfectGymDb
import io.reactivex.Observable

// Fetches the user's remote accounts (memberships), saves them and hands them on, so that the app can tell
// whether the user has a membership yet.
fun noMembershipFetcher(
        api: PerfectGymApi,
        db: PerfectGymDb
): TokenI.() -> Observable<FetchDataResult<List<DbRemoteAccount>>> = {
    fetchWithApiResult(
            db::loadDbRemoteAccountsMaxTimestamp,
            api::getRemoteAccounts,
            db::saveDbRemoteAccounts,
            emptyList()
    )
}
