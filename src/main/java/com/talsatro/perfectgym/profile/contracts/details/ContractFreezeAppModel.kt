/*
 * Turns contract-screen user events into freeze state. A check event and a freeze event each
 * request a freeze link through generateFreezeLink, using the latest contract id and token. The
 * check path reduces the result to an availability flag. The freeze path turns a valid link into
 * an OpenBrowser command. Each path has its own loading flag, true from trigger until result, and
 * the two flags are ORed into the single loading state of the output.
 */
package com.talsatro.perfectgym.profile.contracts.details

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.appresult.ApiResult
import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.ContractFreezeAppOutput
import com.talsatro.perfectgym.data.ContractFreezeLink
import com.talsatro.perfectgym.data.OpenBrowser
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.isValidUrl
import com.talsatro.perfectgym.util.mapToLatestFrom
import com.talsatro.perfectgym.util.pairWithLatestFrom
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.shareStatesForever

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType

import java.util.concurrent.TimeUnit

fun contractFreezeAppModel(
    eventS: Observable<AppEvent.User.Account.Contract>,
    tokenS: Observable<Optional<String>>,
    contractIdS: Observable<Optional<Long>>,
    apiContractFreezeLink: (String, Long, String) -> Single<ContractFreezeLink>,
    scheduler: Scheduler
): ContractFreezeAppModelOutput {
    // Check events are reduced to Unit so generateFreezeLink treats both triggers alike.
    val checkContractFreezeAvailableS = eventS.ofType<AppEvent.User.Account.Contract.CheckContractFreezeAvailable>()
        .map { }
        .shareEventsForever()
    val isAvailableS = checkContractFreezeAvailable(
        checkContractFreezeAvailableS,
        tokenS,
        contractIdS,
        apiContractFreezeLink,
        scheduler
    )
        .shareStatesForever()
    // True from a check event until its availability value arrives; startWith(false) gives
    // subscribers a value before any event.
    val isLoadingAvailableS = Observable.merge(checkContractFreezeAvailableS.map { true }, isAvailableS.map { false })
        .startWith(false)
        .shareStatesForever()

    val freezeLinkS = eventS.ofType<AppEvent.User.Account.Contract.FreezeContract>()
        .map { }
        .shareEventsForever()
    // This is a separate API request from the one behind isAvailableS, so a freeze never reuses a
    // link fetched by a check.
    val freezeLinkResultS = generateFreezeLink(freezeLinkS, tokenS, contractIdS, apiContractFreezeLink, scheduler)
        .shareStatesForever()
    val isLoadingFreezeLinkS =
        Observable.merge(freezeLinkS.map { true }, freezeLinkResultS.map { false })
            .startWith(false)
            .shareStatesForever()
    // Loading is true while either request is pending, e.g. check finished (false) and freeze
    // pending (true) gives true. Only a Success whose link passes isValidUrl becomes an
    // OpenBrowser command; failures and invalid links emit nothing.
    val output = ContractFreezeAppModelOutput(
        ContractFreezeAppOutput(
            isAvailableS,
            Observables.combineLatest(
                isLoadingAvailableS,
                isLoadingFreezeLinkS
            ) { isLoadingAvailable: Boolean, isLoadingFreeze: Boolean -> isLoadingAvailable || isLoadingFreeze }
                .startWith(false)
                .shareStatesForever()
        ),
        commandS = freezeLinkResultS.ofType<ApiResult.Success<String>>()
            .filter { it.data.isValidUrl() }
            .map<AppCommand> { OpenBrowser(it.data) }.shareEventsForever()
    )
    return output
}

/**
 * A Success yields whether its link is a valid URL and a Failure yields false, so an unusable link
 * reads as unavailable.
 */
private fun checkContractFreezeAvailable(
    checkContractFreezeAvailableS: Observable<Unit>,
    tokenS: Observable<Optional<String>>,
    contractIdS: Observable<Optional<Long>>,
    apiContractFreezeLink: (String, Long, String) -> Single<ContractFreezeLink>,
    scheduler: Scheduler
): Observable<Boolean> {
    val result = generateFreezeLink(checkContractFreezeAvailableS, tokenS, contractIdS, apiContractFreezeLink, scheduler)
        .shareStatesForever()
    val availableResultS = result.ofType<ApiResult.Success<String>>()
        .map { it.data.isValidUrl() }
        .shareStatesForever()

    val error = result.ofType<ApiResult.Failure<String>>().shareStatesForever()
    return Observable.merge(
        availableResultS,
        error.map { false })
}

/**
 * switchMapSingle drops a pending result when a newer trigger arrives, so only the latest request
 * reports. onErrorReturn turns API errors into Failure values, so an error does not end the
 * trigger stream.
 */
private fun generateFreezeLink(
    freezeLinkS: Observable<Unit>,
    tokenS: Observable<Optional<String>>,
    contractIdS: Observable<Optional<Long>>,
    apiContractFreezeLink: (String, Long, String) -> Single<ContractFreezeLink>,
    scheduler: Scheduler
): Observable<ApiResult<String>> =
    freezeLinkS
        .mapToLatestFrom(contractIdS.pairWithLatestFrom(tokenS))
        .switchMapSingle { (contractId, token) -> when {
                // Not logged in: report the failure after a one second delay
                token.isNull() -> Single.timer(1, TimeUnit.SECONDS, scheduler)
                    .map<ApiResult<String>> { ApiResult.Failure(DI.translate(R.string.android_error_not_logged)) }
                    .observeOn(scheduler)
                // Checked after the token, so a missing token wins; this failure is emitted at
                // once, without the delay. The else branch runs only when both values are present,
                // which the !! relies on.
                contractId.isNull() -> Single.just<ApiResult<String>>(ApiResult.Failure("Null contractId"))
                else -> apiContractFreezeLink(token.value!!, contractId.value!!, "pgg-aa6bce0b-bd34-4ed5-a945-3a14bab5d776://freeze.contract")
                    .map { ApiResult.Success(it.url) as ApiResult<String> }
                    .onErrorReturn { ApiResult.Failure(it) }
            }
        }
