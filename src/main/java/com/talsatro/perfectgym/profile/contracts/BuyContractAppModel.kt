/*
 * Turns contract-screen user events into purchase availability, a busy flag and app commands.
 * Check and buy events each request a create-contract link using the latest token. A check reports
 * whether a valid URL came back, while a buy opens the browser at that URL or notifies the
 * failure. The busy flag rises on each buy click and falls when that request's result arrives.
 */
package com.talsatro.perfectgym.profile.contracts

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.appresult.ApiResult
import com.talsatro.perfectgym.appresult.Failure
import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.BuyContractAppOutput
import com.talsatro.perfectgym.data.CreateContractLink
import com.talsatro.perfectgym.data.OpenBrowser
import com.talsatro.perfectgym.data.mapToNotifyAppCommandS
import com.talsatro.perfectgym.entitiesendpoint.requests.GenerateCreateContractLinkParams
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.isValidUrl
import com.talsatro.perfectgym.util.mapToLatestFrom
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.shareStatesForever
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.rxkotlin.ofType
import java.util.concurrent.TimeUnit

internal fun buyContractAppModel(
        eventS: Observable<AppEvent.User.Account.Contract>,
        tokenS: Observable<Optional<String>>,
        apiGenerateCreateContractLink: (String, GenerateCreateContractLinkParams) -> Single<CreateContractLink>,
        scheduler: Scheduler
): BuyContractAppModelOutput {
    val checkContractPurchaseAvailable = eventS.ofType<AppEvent.User.Account.Contract.CheckContractPurchaseAvailable>().map { }.shareEventsForever()
    // Availability is false until the first check answers, and becomes true only when the API
    // returns a success whose URL passes isValidUrl.
    val isBuyContractAvailableS = checkContractPurchaseAvailable(checkContractPurchaseAvailable, tokenS, apiGenerateCreateContractLink, scheduler).startWith(false).shareStatesForever()

    val buyClick = eventS.ofType<AppEvent.User.Account.Contract.BuyContract>().map { }.shareEventsForever()
    val buyContract = generateBuyContractLink(buyClick, tokenS, apiGenerateCreateContractLink, scheduler).shareStatesForever()
    // A success carrying an invalid URL becomes an empty Optional, which filterNotNull drops at
    // the command step, so such a click neither opens a browser nor shows a notice.
    val buyContractLinkS = buyContract.ofType<ApiResult.Success<String>>().shareStatesForever()
            .map { (if (it.data.isValidUrl()) it.data else null).optional }
            .shareEventsForever()
    // A click emits true and any result, success or failure, emits false. Because the request uses
    // switchMapSingle, a second click while one is pending drops the first call, and the flag
    // stays true until the latest call answers.
    val buyContractProgressS: Observable<Boolean> = Observable
            .merge(
                    buyClick.map { true },
                    buyContract.map { false }
            )
            .startWith(false)
            .shareStatesForever()
    return BuyContractAppModelOutput(
            output = BuyContractAppOutput(
                    isBuyContractAvailable = isBuyContractAvailableS,
                    isBusyS = buyContractProgressS
            ),
            commandS = composeAppCommandS(buyContractLinkS = buyContractLinkS.filterNotNull(), failureS = buyContract.ofType((Failure::class.java)))
    )
}

/**
 * Each trigger is paired with the most recent token. A missing token becomes a not-logged failure
 * after one second on the given scheduler. API errors become Failure values through onErrorReturn,
 * so one failed call does not end the stream for later clicks.
 */
private fun generateBuyContractLink(triggerS: Observable<Unit>, tokenS: Observable<Optional<String>>, apiGenerateCreateContractLink: (String, GenerateCreateContractLinkParams) -> Single<CreateContractLink>, scheduler: Scheduler) =
        triggerS.mapToLatestFrom(tokenS)
                .switchMapSingle {
                    // Without a token, report "not logged" after a short delay
                    if (it.isNull()) Single.timer(1, TimeUnit.SECONDS, scheduler).map { ApiResult.Failure<String>(DI.translate(R.string.android_error_not_logged)) }
                    else apiGenerateCreateContractLink(it.value!!, GenerateCreateContractLinkParams("pgg-aa6bce0b-bd34-4ed5-a945-3a14bab5d776://buy-contract.finished"))
                            .map { ApiResult.Success(it.url) as ApiResult<String> }
                            .onErrorReturn { ApiResult.Failure(it) }
                }

/**
 * This reuses link generation as a probe. Only a success whose URL passes isValidUrl maps to true;
 * every failure, including a missing token, maps to false.
 */
private fun checkContractPurchaseAvailable(triggerS: Observable<Unit>, tokenS: Observable<Optional<String>>, apiGenerateCreateContractLink: (String, GenerateCreateContractLinkParams) -> Single<CreateContractLink>, scheduler: Scheduler) =
        generateBuyContractLink(triggerS, tokenS, apiGenerateCreateContractLink, scheduler)
                .shareStatesForever()
                .let {
                    Observable.merge(
                            it.ofType<ApiResult.Success<String>>().map { it.data.isValidUrl() }.shareStatesForever(),
                            it.ofType<ApiResult.Failure<String>>().shareStatesForever().map { false }
                    )
                }

/**
 * Valid links become OpenBrowser commands. Failures become notify commands, and any that map to
 * null are dropped.
 */
private fun composeAppCommandS(buyContractLinkS: Observable<String>, failureS: Observable<Failure>): Observable<AppCommand> =
        Observable.merge(
                buyContractLinkS.map { OpenBrowser(it) },
                failureS.mapToNotifyAppCommandS().filterNotNull()
        )
