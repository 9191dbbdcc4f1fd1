/*
 * Asks the server to refresh user data when the profile or home screen starts, at most once per
 * minute. Start events are merged and throttled, then paired with the latest token. Only triggers
 * that have a token call the API, and each outcome is turned into an ApiResult on one shared
 * stream.
 */
package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.appresult.ApiResult
import com.talsatro.perfectgym.appresult.apiSuccessEmpty
import com.talsatro.perfectgym.util.LifecycleCallbackType
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.mapToLatestFrom
import com.talsatro.perfectgym.util.shareEventsForever

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single

import java.util.concurrent.TimeUnit

fun refreshUserDataAppModel(
    eventS: Observable<AppEvent>,
    tokenS: Observable<Optional<String>>,
    apiRefreshUserData: (String) -> Single<EmptyResponse>,
    scheduler: Scheduler
): RefreshUserDataAppOutput {
    // throttleFirst passes only the first START in each one-minute window, so opening home and
    // then profile within a minute calls the API once.
    val refreshUserDataTriggerS = Observable.merge(
        eventS.ofLifecycle(Screen.PROFILE, LifecycleCallbackType.START),
        eventS.ofLifecycle(Screen.HOME, LifecycleCallbackType.START)
    ).throttleFirst(1, TimeUnit.MINUTES, scheduler)
        .map { Unit }

    // switchMapSingle drops a pending call when a newer trigger arrives, and API errors become
    // Failure results, so they do not end this stream.
    val refreshUserDataTriggerSResult = refreshUserDataTriggerS.mapToLatestFrom(tokenS)
        .filterNotNull()
        .switchMapSingle { token -> refreshUserDataAppModelSingle(apiRefreshUserData, token) }

    return RefreshUserDataAppOutput(refreshUserDataTriggerSResult.shareEventsForever())
}

private fun refreshUserDataAppModelSingle(
    apiRefreshUserData: (String) -> Single<EmptyResponse>,
    token: String
): Single<ApiResult<EmptyResponse>> = apiRefreshUserData(token)
    .map<ApiResult<EmptyResponse>> { apiSuccessEmpty }
    .onErrorReturn { ApiResult.Failure(it, false) }
