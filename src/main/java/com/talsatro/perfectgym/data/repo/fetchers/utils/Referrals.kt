/*
 * Builds fetch tasks for referrals, their rules and their prizes. Each builder captures the API
 * and database and returns a lambda run on a RemoteAccountI receiver, which calls fetch with a
 * database max-timestamp loader, an API getter and a database saver.
 */
package com.talsatro.perfectgym.data.repo.fetchers.utils

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.appresult.FetchDataResult
import com.talsatro.perfectgym.data.repo.RemoteAccountI
import com.talsatro.perfectgym.data.repo.fetch
import com.talsatro.perfectgym.db.PerfectGymDb
import io.reactivex.Observable

/**
 * Nothing is fetched here; the returned lambda must be invoked with a RemoteAccountI receiver to
 * get the Observable.
 */
fun referrals(api: PerfectGymApi, db: PerfectGymDb): RemoteAccountI.() -> Observable<FetchDataResult<Unit>> = {
    fetch(
        db::loadDbReferralsMaxTimestamp,
        api::getReferrals,
        db::saveDbReferrals,
        emptyList()
    )
}

/**
 * Same as referrals, but with the rules loader, endpoint and saver.
 */
fun referralsRules(api: PerfectGymApi, db: PerfectGymDb): RemoteAccountI.() -> Observable<FetchDataResult<Unit>> = {
    fetch(
        db::loadDbReferralsRulesMaxTimestamp,
        api::getReferralsRules,
        db::saveDbReferralsRules,
        emptyList()
    )
}

/**
 * Same again for prizes; all three builders pass an empty list as the last argument to fetch.
 */
fun referralsPrizes(api: PerfectGymApi, db: PerfectGymDb): RemoteAccountI.() -> Observable<FetchDataResult<Unit>> = {
    fetch(
        db::loadDbReferralsPrizesMaxTimestamp,
        api::getReferralsPrizes,
        db::saveDbReferralsPrizes,
        emptyList()
    )
}
