/*
 * Turns login screen events and app-wide streams into a Login.State stream and an AppEvent stream.
 * Each EmailProvided event is validated once: an invalid email sets the error text, while a valid
 * one becomes an auth EmailProvided app event. Busy flags, the latest error and the latest join
 * URL combine into the state.
 */
package com.talsatro.perfectgym.login.email

import com.talsatro.perfectgym.appresult.ApiResult
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.getEmailValidationErrorOrNull
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.util.shareEventsForever
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.Observables
import kotlin.Pair
import kotlin.Unit

/**
 * Picks the needed streams out of AppModelOutput and passes them to the internal overload.
 */
fun emailModelImpl(
    appModelOutput: AppModelOutput,
    eventS: Observable<Login.Event>
): Pair<Observable<Login.State>, Observable<AppEvent>> =
    emailModelImpl(
        appModelOutput.isBusyS,
        appModelOutput.auth.authInProgressS,
        appModelOutput.onlineJoin.onlineJoinS,
        appModelOutput.showOnlineJoinPopupS,
        appModelOutput.auth.emailErrorS,
        eventS
    )

internal fun emailModelImpl(
    isBusyS: Observable<Boolean>,
    authInProgressS: Observable<Boolean>,
    onlineJoinS: Observable<ApiResult<String>>,
    showOnlineJoinPopupS: Observable<Unit>,
    emailErrorS: Observable<String>,
    eventS: Observable<Login.Event>
): Pair<Observable<Login.State>, Observable<AppEvent>> {
    val emailValidationErrorS = eventS
        .ofType(Login.Event.EmailProvided::class.java)
        .map { it.email to getEmailValidationErrorOrNull(it.email) }

    // Starts with an empty error so the state can emit before any input. A later valid email emits
    // an empty optional and clears a server error.
    val errorS = emailValidationErrorS.map { it.second.optional }
        .mergeWith(emailErrorS.map { it.optional })
        .startWith(null.optional)

    // Only successful join results supply a URL; the empty start lets the state emit before any
    // join result arrives.
    val onlineJoinUrlS = onlineJoinS.ofType(ApiResult.Success::class.java).map { it.data as String }.startWith("")

    val inProgressS = Observables.combineLatest(isBusyS, authInProgressS) { busy, inProgress -> busy || inProgress }
    // combineLatest waits for every source, so nothing emits until both isBusyS and
    // authInProgressS have emitted.
    val stateS = Observables.combineLatest(inProgressS, errorS, onlineJoinUrlS) { inProgress, error, onlineJoinUrl ->
        Login.State(inProgress, error.component1(), url = onlineJoinUrl)
    }
    // A popup signal that comes before the first state is dropped. The popup flag appears only in
    // that one emission.
    val showOnlineJoinPopupStateS = showOnlineJoinPopupS.withLatestFrom(stateS, BiFunction { _, state ->
        state.copy(showOnlineJoinPopup = true)
    })
    val resultState = stateS.mergeWith(showOnlineJoinPopupStateS)

    // Only emails whose validation returned null become app events.
    val emailES = emailValidationErrorS
        .filter { it.second == null }
        .map { AppEvent.User.Auth.EmailProvided(it.first) }

    val onlineJoinUrlES = eventS
        .ofType(Login.Event.ChooseJoinOnline::class.java)
        .map { AppEvent.User.Auth.JoinOnline(it.url) }
        .shareEventsForever()

    val permissionES: Observable<AppEvent> = Observable.merge(emailES, onlineJoinUrlES)
    val resultEvent: Observable<AppEvent> = permissionES

    return resultState to resultEvent
}
