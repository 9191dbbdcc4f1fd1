/*
 * Provides account fetchers, each a function from a token to an Observable of FetchDataResult. The
 * three database-backed ones pass TokenI.fetch the same kind of arguments: a max-timestamp loader,
 * an api getter, a database saver and an empty list.
 */
package com.talsatro.perfectgym.data.repo.fetchers.utils

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.appresult.FetchDataResult
import com.talsatro.perfectgym.data.AccountPrivacySettings
import com.talsatro.perfectgym.data.repo.fetch
import com.talsatro.perfectgym.data.repo.getFromApi
import com.talsatro.perfectgym.data.repo.TokenI
import com.talsatro.perfectgym.db.PerfectGymDb

import io.reactivex.Observable

import kotlin.Unit
import kotlin.collections.emptyList

/**
 * The api and db are captured once when the outer function runs, and each call with a token then
 * builds its request from those references.
 */
fun accounts(api: PerfectGymApi, db: PerfectGymDb): (token: TokenI) -> Observable<FetchDataResult<Unit>> = { token ->
    token.fetch(
            db::loadDbAccountsMaxTimestamp,
            api::getAccounts,
            db::saveDbAccounts,
            emptyList()
    )
}

fun accountNotificationsSettings(api: PerfectGymApi, db: PerfectGymDb): (token: TokenI) -> Observable<FetchDataResult<Unit>> = { token ->
    token.fetch(
            db::loadDbAccountNotificationsSettingsMaxTimestamp,
            api::getAccountNotificationsSettings,
            db::saveDbAccountNotificationsSettings,
            emptyList()
    )
}

/**
 * No database saver is passed here, so the result type carries the privacy settings list itself
 * rather than Unit.
 */
fun accountPrivacySettings(api: PerfectGymApi): (token: TokenI) -> Observable<FetchDataResult<List<AccountPrivacySettings>>> = { token ->
    token.getFromApi(
            api::getAccountPrivacySettings,
            emptyList()
    )
}

fun accountFamilyMembers(api: PerfectGymApi, db: PerfectGymDb): (token: TokenI) -> Observable<FetchDataResult<Unit>> = { token ->
    token.fetch(
            db::loadDbFamilyMembersMaxTimestamp,
            api::getFamilyMembers,
            db::saveDbFamilyMembers,
            emptyList()
    )
}
