/*
 * Turns check-in events into reactive QR code state for the signed-in user and for family members,
 * plus commands for navigation and error notices. Each check-in asks the server for a QR code and
 * races that call against a five-second timer. A failure with no code, an "ApiError" code or a
 * timeout leads instead to a locally generated emergency code. Successful codes become QrCodeData
 * with an expiry taken from the current time, and leaving the QR screen clears them. One loading
 * flag rises on each request or emergency trigger and falls on each result, and all other failures
 * become notify commands.
 */
package com.talsatro.perfectgym.checkin

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.account.selectedAccount
import com.talsatro.perfectgym.appresult.ApiResult
import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.CheckInAppOutput
import com.talsatro.perfectgym.data.GenerateQrCodeResponse
import com.talsatro.perfectgym.data.Navigate
import com.talsatro.perfectgym.data.QrCode
import com.talsatro.perfectgym.data.QrCodeData
import com.talsatro.perfectgym.data.RemoteAccountDetails
import com.talsatro.perfectgym.data.mapToNotifyAppCommandS
import com.talsatro.perfectgym.entitiesendpoint.utils.code
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.util.mapToLatestFrom
import com.talsatro.perfectgym.util.pairWithLatestFrom
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.shareStatesForever
import com.talsatro.perfectgym.util.startWithNull

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.ofType

import java.util.concurrent.TimeUnit

import org.threeten.bp.Duration
import org.threeten.bp.Instant

/**
 * Every expiry is computed with withLatestFrom(currentTimeS), so currentTimeS must have emitted
 * before a code arrives, or that code is dropped. The scheduler drives the five-second timeout
 * timers and receives the not-logged-in failure.
 */
fun checkInAppModel(
    eventS: Observable<AppEvent>,
    leaveQrCodeScreenS: Observable<Unit>,
    tokenS: Observable<Optional<String>>,
    currentTimeS: Observable<Instant>,
    remoteAccountsS: Observable<List<RemoteAccountDetails>>,
    apiGenerateQrCode: (token: String, clubId: Long) -> Single<GenerateQrCodeResponse>,
    apiGenerateQrCodeForFamilyMember: (token: String, clubId: Long, relationId: Long) -> Single<GenerateQrCodeResponse>,
    utilsGenerateEmergencyQrCode: (remoteId: Long, currentTime: Instant) -> Single<GenerateQrCodeResponse>,
    scheduler: Scheduler
): CheckInAppModelOutput {

    val checkInUserEventsS = eventS.ofType<AppEvent.User.CheckInUser>()
    val userCheckInEventS = checkInUserEventsS.shareEventsForever()
    val familyMemberCheckInEventsS = eventS.ofType<AppEvent.User.CheckInFamilyMember>()
    val familyMemberCheckInEventS = familyMemberCheckInEventsS.shareEventsForever()
    val selectedClubIdS = userCheckInEventS
            .map { it.clubId }
    // Holds the club of the latest user check-in; family member check-ins never change it.
    val selectedClubIdStateS = selectedClubIdS
            .startWithNull()
            .shareStatesForever()

    // This single result stream feeds the user QR data, the emergency trigger, the loading flag
    // and the failure commands.
    val userOnlineQrCodeResultS = generateUserOnlineQrCode(
            requestS = userCheckInEventS,
            tokenS = tokenS,
            apiGenerateQrCode = apiGenerateQrCode,
            scheduler = scheduler
    ).shareStatesForever()
    val userOnlineQrCodeS = userOnlineQrCodeResultS
            .ofType<ApiResult.Success<QrCode>>()
            .map { it.data }
    val userOnlineQrCodeEventS = userOnlineQrCodeS.shareEventsForever()
    // The expiry is the current time plus the code's validity. For example, a code valid for 60
    // seconds that arrives at instant T gets endOfValidity T plus 60 seconds.
    val userQrCodeDataS = userOnlineQrCodeEventS.withLatestFrom(currentTimeS, BiFunction<QrCode, Instant, QrCodeData> { result, currentTime ->
        QrCodeData(
                code = result.code,
                endOfValidity = currentTime.plus(result.getValidTimeDuration()),
                emergency = false
        )
    })
    val userQrCodeDataStateS = userQrCodeDataS.shareStatesForever()

    // User emergency codes are made for the remoteId of the selected remote account, not for any
    // account named in the check-in event.
    val selectedRemoteAccountIdS = remoteAccountsS.selectedAccount().filterNotNull().map { it.remoteId }
    val selectedRemoteAccountIdStateS = selectedRemoteAccountIdS.shareStatesForever()

    // Only failures accepted by isEmergencyTrigger start the offline fallback. Every other failure
    // is reported through the notify commands further down.
    val userEmergencyTriggerS = userOnlineQrCodeResultS
            .ofType<ApiResult.Failure<QrCode>>()
        .filter { it.isEmergencyTrigger() }
        .map { Unit }
    val userEmergencyTriggerStateS = userEmergencyTriggerS.shareStatesForever()

    // Each trigger is combined with the latest selected remoteId and the current time to build the
    // emergency code.
    val userEmergencyQrCodeResultS = generateEmergencyQrCode(
            trigger = userEmergencyTriggerStateS,
            remoteIdS = selectedRemoteAccountIdStateS,
            utilsGenerateEmergencyQrCode = utilsGenerateEmergencyQrCode,
            currentTimeS = currentTimeS
    ).shareEventsForever()
    val userEmergencyQrCodeDataS = userEmergencyQrCodeResultS
            .ofType<ApiResult.Success<QrCode>>()
            .map { it.data }
            .withLatestFrom(currentTimeS, BiFunction<QrCode, Instant, QrCodeData> { result, currentTime ->
                QrCodeData(
                        code = result.code,
                        endOfValidity = currentTime.plus(result.getValidTimeDuration()),
                        emergency = true
                )
            })
    val userEmergencyQrCodeDataStateS = userEmergencyQrCodeDataS.shareStatesForever()

    // The user QR state is whichever came last: an online code, an emergency code, or the empty
    // value sent on leaving the QR screen. It starts empty, so subscribers see no code before the
    // first check-in.
    val userQrCodeOptionalS = Observable.mergeArray(
            userQrCodeDataStateS.map { it.optional },
            userEmergencyQrCodeDataStateS.map { it.optional },
            leaveQrCodeScreenS.map { null.optional }
    ).startWith(null.optional)
    val userQrCodeStateS = userQrCodeOptionalS.shareStatesForever()

    // Mirrors the user path, but the request also carries a relationId, and family member
    // check-ins do not navigate.
    val familyMemberOnlineQrCodeResultS = generateFmOnlineQrCode(
            requestS = familyMemberCheckInEventS,
            tokenS = tokenS,
            apiGenerateQrCodeForFamilyMember = apiGenerateQrCodeForFamilyMember,
            scheduler = scheduler
    ).shareStatesForever()
    val familyMemberOnlineQrCodeS = familyMemberOnlineQrCodeResultS
            .ofType<ApiResult.Success<QrCode>>()
            .map { it.data }
    // As with the user code, the expiry is the arrival time plus the validity, marked
    // non-emergency.
    val familyMemberQrCodeDataS = familyMemberOnlineQrCodeS
            .shareStatesForever()
            .withLatestFrom(currentTimeS, BiFunction<QrCode, Instant, QrCodeData> { result, currentTime ->
                QrCodeData(
                        code = result.code,
                        endOfValidity = currentTime.plus(result.getValidTimeDuration()),
                        emergency = false
                )
            })
    val familyMemberQrCodeDataStateS = familyMemberQrCodeDataS.shareStatesForever()

    val familyMemberOnlineQrCodeFailureS = familyMemberOnlineQrCodeResultS
            .ofType<ApiResult.Failure<QrCode>>()
    val familyMemberEmergencyTriggerS = familyMemberOnlineQrCodeFailureS
            .filter { it.isEmergencyTrigger() }
            .map { Unit }
    val familyMemberEmergencyTriggerEventS = familyMemberEmergencyTriggerS.shareEventsForever()
    // Family member emergency codes use the remoteId from the family member's own check-in event,
    // not the selected account.
    val familyMemberRemoteIdS = familyMemberCheckInEventS.map { it.remoteId }
    val familyMemberEmergencyQrCodeResultS = generateEmergencyQrCode(
            trigger = familyMemberEmergencyTriggerEventS,
            remoteIdS = familyMemberRemoteIdS,
            utilsGenerateEmergencyQrCode = utilsGenerateEmergencyQrCode,
            currentTimeS = currentTimeS
    ).shareStatesForever()
    val familyMemberEmergencyQrCodeDataS = familyMemberEmergencyQrCodeResultS
            .ofType<ApiResult.Success<QrCode>>()
            .map { it.data }
            .withLatestFrom(currentTimeS, BiFunction<QrCode, Instant, QrCodeData> { result, currentTime ->
                QrCodeData(
                        code = result.code,
                        endOfValidity = currentTime.plus(result.getValidTimeDuration()),
                        emergency = true
                )
            })
    val familyMemberEmergencyQrCodeDataStateS = familyMemberEmergencyQrCodeDataS.shareStatesForever()

    val familyMemberQrCodeOptionalS = Observable.mergeArray(
            familyMemberQrCodeDataStateS.map { it.optional },
            familyMemberEmergencyQrCodeDataStateS.map { it.optional },
            leaveQrCodeScreenS.map { null.optional }
    ).startWith(null.optional)
    val familyMemberQrCodeStateS = familyMemberQrCodeOptionalS.shareStatesForever()

    // A check-in emits true, and a successful response emits false. A timeout emits both false,
    // from the online result, and true, from the emergency trigger, then false again when the
    // emergency code arrives. distinctUntilChanged drops repeats, so two overlapping check-ins
    // give a single true.
    val isLoadingS = Observable.mergeArray(
            userCheckInEventS.map { true },
            familyMemberCheckInEventS.map { true },
            userEmergencyTriggerStateS.map { true },
            familyMemberEmergencyTriggerEventS.map { true },
            userOnlineQrCodeResultS.map { false },
            userEmergencyQrCodeResultS.map { false },
            familyMemberOnlineQrCodeResultS.map { false },
            familyMemberEmergencyQrCodeResultS.map { false }
    ).startWith(false).distinctUntilChanged()
    val isLoadingStateS = isLoadingS.shareStatesForever()

    val qrCodeResultS = Observable.merge(
            userOnlineQrCodeResultS,
            userEmergencyQrCodeResultS,
            familyMemberOnlineQrCodeResultS,
            familyMemberEmergencyQrCodeResultS
    )
    val qrCodeFailureS = qrCodeResultS.ofType<ApiResult.Failure<QrCode>>()
    // Failures from all four result streams that would not start an emergency code are mapped to
    // notify commands. Empty results are dropped, and the rest are cast to AppCommand so they can
    // merge with Navigate.
    val checkInQrCodeFailureS = qrCodeFailureS
            .filter { !it.isEmergencyTrigger() }
            .mapToNotifyAppCommandS()
            .filterNotNull()
            .cast(AppCommand::class.java)

    // Only user check-ins open the QR code screen.
    val checkInQrCodeNavigateEventS = userCheckInEventS.map {
        Navigate(Screen.CHECK_IN_QR_CODE)
    }
    val checkInQrCodeNavigateS = checkInQrCodeNavigateEventS.shareEventsForever()

    val output = CheckInAppOutput(
            generateQrCodeInProgressS = isLoadingStateS,
            selectedClubIdS = selectedClubIdStateS,
            userQrCodeDataS = userQrCodeStateS,
            fmQrCodeDataS = familyMemberQrCodeStateS
    )
    // Error notices and navigation go out as one command stream, while the output above carries
    // the state streams.
    val checkInAppCommandS = Observable.merge(
            listOf(
                    checkInQrCodeFailureS,
                    checkInQrCodeNavigateS
            )
    )

    return CheckInAppModelOutput(
            output = output,
            commandS = checkInAppCommandS
    )
}

// Failures without a code, API errors and timeouts fall back to an emergency QR code.
private fun ApiResult.Failure<QrCode>.isEmergencyTrigger(): Boolean {
    // A failure with code "timeout", as built by the five-second timer, returns true. A failure
    // with any other non-null code, such as a server validation code, returns false and is
    // reported instead.
    return code == null || code == "ApiError" || code == "timeout"
}

/**
 * Pairs each user check-in with the latest token. switchMapSingle disposes the pending call and
 * timer of an earlier check-in when a new one arrives, so only the newest check-in's result is
 * emitted. A missing token yields a failure without calling the API.
 */
fun generateUserOnlineQrCode(
        requestS: Observable<AppEvent.User.CheckInUser>,
        tokenS: Observable<Optional<String>>,
        apiGenerateQrCode: (token: String, clubId: Long) -> Single<GenerateQrCodeResponse>,
        scheduler: Scheduler
): Observable<ApiResult<QrCode>> {
    return requestS.pairWithLatestFrom(tokenS)
            .map { (userCheckInEvent, token) -> userCheckInEvent to token.value }
            .switchMapSingle { (userCheckInEvent, token) ->
                if (token == null) {
                    // observeOn delivers this immediate failure on the given scheduler instead of
                    // synchronously inside switchMapSingle.
                    Single.just(ApiResult.Failure<QrCode>(DI.translate(R.string.android_error_not_logged)))
                            .observeOn(scheduler)
                } else {
                    // Whichever comes first wins: the API response or the timeout failure.
                    val timeoutS = Single.timer(5000L, TimeUnit.MILLISECONDS, scheduler)
                            .map {
                                // The "timeout" code makes isEmergencyTrigger accept this failure,
                                // so a slow server leads to an emergency code.
                                ApiResult.Failure<QrCode>(
                                        code = "timeout",
                                        throwable = Exception("timeout"),
                                        message = "timeout"
                                )
                            }
                    // onErrorReturn turns a failed call into a Failure value, so one error never
                    // ends the outer stream. The error's code then decides whether the emergency
                    // fallback runs.
                    val apiQrCodeS = apiGenerateQrCode(token, userCheckInEvent.clubId)
                            .map<ApiResult<QrCode>> { ApiResult.Success(QrCode(it.code, it.validTimeInSeconds)) }
                            .onErrorReturn {
                                ApiResult.Failure(
                                        message = it.message,
                                        throwable = it,
                                        code = it.code
                                )
                            }
                    // ambArray subscribes to both and keeps the first to signal. A response after
                    // 3 seconds wins and disposes the timer. With no response by 5 seconds, the
                    // timeout failure wins and the API call is disposed.
                    Single.ambArray(timeoutS, apiQrCodeS)
                }
            }
}

/**
 * Same flow as generateUserOnlineQrCode, including the token check, the five-second race and error
 * mapping, but for family member check-ins.
 */
fun generateFmOnlineQrCode(
        requestS: Observable<AppEvent.User.CheckInFamilyMember>,
        tokenS: Observable<Optional<String>>,
        apiGenerateQrCodeForFamilyMember: (token: String, clubId: Long, relationId: Long) -> Single<GenerateQrCodeResponse>,
        scheduler: Scheduler
): Observable<ApiResult<QrCode>> {
    return requestS.pairWithLatestFrom(tokenS)
            .map { (request, token) -> request to token.value }
            .switchMapSingle { (request, token) ->
                if (token == null) {
                    Single.just(ApiResult.Failure<QrCode>(DI.translate(R.string.android_error_not_logged)))
                            .observeOn(scheduler)
                } else {
                    val timeoutS = Single.timer(5000L, TimeUnit.MILLISECONDS, scheduler)
                            .map {
                                ApiResult.Failure<QrCode>(
                                        code = "timeout",
                                        throwable = Exception("timeout"),
                                        message = "timeout"
                                )
                            }
                    // The relationId from the check-in event selects which family member the
                    // server issues the code for.
                    val apiQrCodeS = apiGenerateQrCodeForFamilyMember(token, request.clubId, request.relationId)
                            .map<ApiResult<QrCode>> { ApiResult.Success(QrCode(it.code, it.validTimeInSeconds)) }
                            .onErrorReturn {
                                ApiResult.Failure(
                                        message = it.message,
                                        throwable = it,
                                        code = it.code
                                )
                            }
                    // Whichever signals first, the server response or the timer, decides the
                    // result, exactly as in the user path.
                    Single.ambArray(timeoutS, apiQrCodeS)
                }
            }
}

/**
 * Each trigger reads the latest remoteId and current time and generates a code locally. There is
 * no timeout here. flatMapSingle lets overlapping triggers each produce a result, unlike the
 * online requests, which cancel one another.
 */
fun generateEmergencyQrCode(
        trigger: Observable<Unit>,
        remoteIdS: Observable<Long>,
        utilsGenerateEmergencyQrCode: (remoteId: Long, currentTime: Instant) -> Single<GenerateQrCodeResponse>,
        currentTimeS: Observable<Instant>
): Observable<ApiResult<QrCode>> {
    return trigger.mapToLatestFrom(remoteIdS)
            .pairWithLatestFrom(currentTimeS)
            .flatMapSingle { (remoteId, currentTime) ->
                utilsGenerateEmergencyQrCode(remoteId, currentTime)
                        .map<ApiResult<QrCode>> { ApiResult.Success(QrCode(it.code, it.validTimeInSeconds)) }
                        .onErrorReturn {
                            // As in the online paths, errors become Failure values rather than
                            // ending the stream.
                            ApiResult.Failure(
                                    message = it.message,
                                    throwable = it,
                                    code = it.code
                            )
                        }
            }
}

/**
 * The validity in seconds is widened to Long for Duration.ofSeconds. For example, 90 gives a
 * duration of one minute thirty seconds.
 */
private fun QrCode.getValidTimeDuration(): Duration {
    return Duration.ofSeconds(validTimeInSeconds.toLong())
}
