/*
 * Builds the referrals screen's reactive model from user events, the session token, the selected
 * remote account and database load results. It produces three state streams (details, selected
 * prize id, loading) and a command stream. Generate events go through generateReferral, and its
 * results feed both the loading flag and the share and error commands. Refresh events and the
 * selected account id drive dataRepo.fetchReferrals. loadReferralsDetails reloads details from the
 * database on request or on a database change, and only its latest load counts.
 */
package com.talsatro.perfectgym.profile.referrals

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.appresult.ApiResult
import com.talsatro.perfectgym.appresult.DbLoadResult
import com.talsatro.perfectgym.appresult.FetchDataResult
import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.DataType
import com.talsatro.perfectgym.data.GenerateReferralResponse
import com.talsatro.perfectgym.data.ReferralsAppOutput
import com.talsatro.perfectgym.data.ReferralsDetails
import com.talsatro.perfectgym.data.RemoteAccountDetails
import com.talsatro.perfectgym.data.Share
import com.talsatro.perfectgym.data.mapToNotifyAppCommandS
import com.talsatro.perfectgym.data.repo.DataRepo
import com.talsatro.perfectgym.util.LogLevel
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.emptyDbReferralsRule
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.logAny
import com.talsatro.perfectgym.util.mapToLatestFrom
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.util.or
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.shareStatesForever
import com.talsatro.perfectgym.util.startWithNull

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.rxkotlin.cast
import io.reactivex.rxkotlin.ofType

fun referralsAppModel(
    dataRepo: DataRepo,
    eventS: Observable<AppEvent>,
    tokenS: Observable<Optional<String>>,
    selectedRemoteAccountS: Observable<Optional<RemoteAccountDetails>>,
    referralsDetailsS: Observable<DbLoadResult<ReferralsDetails>>,
    apiGenerateReferral: (String) -> Single<GenerateReferralResponse>,
    scheduler: Scheduler
): ReferralsAppModelOutput {
    val referralsEventS =
        eventS.ofType<AppEvent.User.Referrals>()
    val referralsDetailsSuccessS = referralsDetailsS
        .ofType<DbLoadResult.Success<ReferralsDetails>>()
    // Failed loads are dropped here and surface only as commands. startWith gives subscribers
    // empty details before the first successful load.
    val referralsDetailsWithStartS = referralsDetailsSuccessS
        .map { it.data }
        .startWith(ReferralsDetails(emptyList(), emptyList(), emptyDbReferralsRule))
        .logAny("referrals.referralsDetailsS", level = LogLevel.VERBOSE)

    val referralsDetailsStateS = referralsDetailsWithStartS
        .shareStatesForever()
    val generateReferralEventS = referralsEventS
        .ofType<AppEvent.User.Referrals.Generate>()
    val generateReferralResultS = generateReferral(
        generateReferralEventS,
        tokenS,
        apiGenerateReferral,
        scheduler
    ).shareEventsForever()
    // A Generate event sets the flag true and its result sets it false, while distinctUntilChanged
    // drops repeats. Two quick taps emit true only once, and switchMapSingle in generateReferral
    // cancels the first request, so the single result resets the flag to false.
    val generateReferralInProgressS = Observable.merge(
        generateReferralEventS.map { true },
        generateReferralResultS.map { false }
    ).startWith(false)
        .distinctUntilChanged()
        .logAny("referrals.generateReferralInProgressS", level = LogLevel.VERBOSE)
        .shareStatesForever()

    val chooseReferralPrizeEventS = referralsEventS
        .ofType<AppEvent.User.Referrals.ChooseReferralPrizeDetails>()
    // Begins with an empty Optional, so no prize counts as selected until the first choose event
    // arrives.
    val selectedReferralPrizeIdS: Observable<Optional<Long>> = chooseReferralPrizeEventS
        .map { it.id }
        .startWithNull()
        .logAny("referrals.selectedReferralPrizeIdS", level = LogLevel.VERBOSE)
        .shareStatesForever()

    // Refresh events for other data types are ignored, and the payload is reduced to Unit, so only
    // the trigger matters.
    val refreshS = eventS
        .ofType<AppEvent.User.Refresh<*>>()
        .filter { it.type is DataType.Referrals }
        .cast<AppEvent.User.Refresh<*>>()
        .map { }
        .shareEventsForever()
    // Both a missing account and an account whose remoteId is null become an empty Optional.
    val selectedRemoteAccountIdS = selectedRemoteAccountS
        .map { it.value?.remoteId.optional }
    val referralsFetchOutput = dataRepo.fetchReferrals(
        tokenS,
        selectedRemoteAccountIdS.shareStatesForever(),
        refreshS
    )
    // True while a referral is being generated or the repository fetch is loading.
    val loadingS = generateReferralInProgressS.or(referralsFetchOutput.isLoadingS)
        .shareStatesForever()
    return ReferralsAppModelOutput(
        ReferralsAppOutput(
            referralsDetailsStateS,
            selectedReferralPrizeIdS,
            loadingS
        ),
        referralsAppCommand(referralsDetailsS, generateReferralResultS, referralsFetchOutput.streamS)
    )
}

fun referralsAppCommand(
    referralsDetailsResultS: Observable<DbLoadResult<ReferralsDetails>>,
    generateReferralResultS: Observable<ApiResult<GenerateReferralResponse>>,
    referralsFetchResultS: Observable<FetchDataResult<Unit>>
): Observable<AppCommand> {
    // Merges failures from database loads, generation and fetching into one stream. Any mapped
    // entry that filterNotNull removes produces no command.
    val errors = Observable.merge(
        referralsDetailsResultS
            .ofType<DbLoadResult.Failure<ReferralsDetails>>(),
        generateReferralResultS
            .ofType<ApiResult.Failure<GenerateReferralResponse>>(),
        referralsFetchResultS
            .ofType<FetchDataResult.Failure<Unit>>()
    )
        .mapToNotifyAppCommandS()
        .filterNotNull()
    val share = generateReferralResultS
        .ofType<ApiResult.Success<GenerateReferralResponse>>()
        .map { referralSuccess ->
            val data = referralSuccess.data
            // With a default message "Join" and url u, the shared text is "Join\nu". Without a
            // message, only the url is shared.
            Share(
                data.defaultMessage?.let { "$it\n${data.url}" } ?: data.url
            ).let { it as AppCommand }
        }
    return Observable.merge(errors, share)
}

fun loadReferralsDetails(
    chooseReferralsS: Observable<Unit>,
    dbChangeS: Observable<Unit>,
    dbLoadReferralsDetails: () -> Single<ReferralsDetails>
): Observable<DbLoadResult<ReferralsDetails>> {
    // switchMapSingle drops an in-flight load when a new trigger arrives. Errors become Failure
    // values, so the stream is not terminated.
    return Observable.merge(chooseReferralsS, dbChangeS)
        .switchMapSingle {
            dbLoadReferralsDetails()
                .map { DbLoadResult.Success(it) as DbLoadResult<ReferralsDetails> }
                .onErrorReturn { DbLoadResult.Failure<ReferralsDetails>(it) }
        }
}

fun generateReferral(
    requestS: Observable<AppEvent.User.Referrals.Generate>,
    tokenS: Observable<Optional<String>>,
    apiGenerateReferral: (String) -> Single<GenerateReferralResponse>,
    scheduler: Scheduler
): Observable<ApiResult<GenerateReferralResponse>> {
    // Each request is paired with the latest token, and a new request cancels any call still
    // pending.
    return requestS.mapToLatestFrom(tokenS)
        .switchMapSingle { token ->
            when (token.value) {
                // Without a token the API is not called, and a translated not-logged-in failure is
                // emitted on the given scheduler.
                null -> Single.just<ApiResult<GenerateReferralResponse>>(
                    ApiResult.Failure(
                        DI.translate(R.string.android_error_not_logged)
                    )
                )
                    .observeOn(scheduler)
                else -> apiGenerateReferral(token.value)
                    .map {
                        // The response is rebuilt from just its url and defaultMessage. API errors
                        // turn into Failure instead of ending the stream.
                        ApiResult.Success(
                            GenerateReferralResponse(
                                url = it.url,
                                defaultMessage = it.defaultMessage
                            )
                        ) as ApiResult<GenerateReferralResponse>
                    }
                    .onErrorReturn { ApiResult.Failure<GenerateReferralResponse>(it) }
            }
        }
}
