/*
 * Builds the online join page state from LoadOnlineJoinUrl events. Unless the config is
 * multi-company, each event sets a loading flag, fetches the join URL through apiOnlineJoinUrl via
 * retryWithDelay on the given scheduler, and clears the flag once the result has been passed
 * downstream. Both streams are shared and start with a default value.
 */
package com.talsatro.perfectgym.onlinejoin

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.appresult.ApiResult
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.util.put
import com.talsatro.perfectgym.util.retryWithDelay
import com.talsatro.perfectgym.util.shareStatesForever
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single

fun onlineJoinAppModel(
    updateEventS: Observable<AppEvent.System.LoadOnlineJoinUrl>,
    apiOnlineJoinUrl: () -> Single<String>,
    scheduler: Scheduler
): OnlineJoinAppModelOutput {
    val isOnlineJoinLoadingRelay = PublishRelay.create<Boolean>()
    // Starts at false, so subscribers get a state before any load is requested.
    val onlineJoinPageIsLoadingS = isOnlineJoinLoadingRelay.startWith(false).shareStatesForever()
    val urlS = updateEventS
        .map { Unit }
        .filter { !DI.config.multiCompany }
        .doOnNext { isOnlineJoinLoadingRelay put true }
        .retryWithDelay(apiOnlineJoinUrl, scheduler)
        .doAfterNext { isOnlineJoinLoadingRelay put false }
        .startWith(ApiResult.Success(""))
        .shareStatesForever()
    return OnlineJoinAppModelOutput(onlineJoinS = urlS, isOnlineJoinLoadingS = onlineJoinPageIsLoadingS)
}
