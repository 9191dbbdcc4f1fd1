/*
 * Factories for account-related fetch actions. Each takes the API and the database, captures them,
 * and returns a lambda with a TokenI or RemoteAccountI receiver. Nothing runs until that lambda is
 * invoked. It then calls fetch with the database's max-timestamp loader, the matching API getter,
 * the matching database saver and an empty list. The receiver type decides which context a caller
 * must supply.
 */
package com.talsatro.perfectgym.data.repo.fetchers.utils

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.appresult.FetchDataResult
import com.talsatro.perfectgym.data.repo.RemoteAccountI
import com.talsatro.perfectgym.data.repo.TokenI
import com.talsatro.perfectgym.data.repo.fetch
import com.talsatro.perfectgym.db.PerfectGymDb
import io.reactivex.Observable

/**
 * Needs only a TokenI receiver, like paymentPlans, while the contract, charge and feature-settings
 * fetches need a RemoteAccountI.
 */
fun remoteAccounts(api: PerfectGymApi, db: PerfectGymDb): TokenI.() -> Observable<FetchDataResult<Unit>> = {
    fetch(
        db::loadDbRemoteAccountsMaxTimestamp,
        api::getRemoteAccounts,
        db::saveDbRemoteAccounts,
        emptyList()
    )
}

fun remoteAccountsContracts(api: PerfectGymApi, db: PerfectGymDb): RemoteAccountI.() -> Observable<FetchDataResult<Unit>> = {
    fetch(
        db::loadDbRemoteAccountContractsMaxTimestamp,
        api::getRemoteAccountContracts,
        db::saveDbRemoteAccountContracts,
        emptyList()
    )
}

fun contractCharges(api: PerfectGymApi, db: PerfectGymDb): RemoteAccountI.() -> Observable<FetchDataResult<Unit>> = {
    fetch(
        db::loadDbContractChargesMaxTimestamp,
        api::getContractCharges,
        db::saveDbContractCharges,
        emptyList()
    )
}

fun paymentPlans(api: PerfectGymApi, db: PerfectGymDb): TokenI.() -> Observable<FetchDataResult<Unit>> = {
    fetch(
        db::loadDbPaymentPlansMaxTimestamp,
        api::getPaymentPlans,
        db::saveDbRemotePaymentPlans,
        emptyList()
    )
}

fun featureSettings(api: PerfectGymApi, db: PerfectGymDb): RemoteAccountI.() -> Observable<FetchDataResult<Unit>> = {
    fetch(
        db::loadDbFeatureSettingsMaxTimestamp,
        api::getFeatureSettings,
        db::saveDbFeatureSettings,
        emptyList()
    )
}
