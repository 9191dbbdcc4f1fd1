/*
 * Turns reset-password UI events into screen state and outgoing app events. Each posted email is
 * checked for parameter errors, and that one result feeds two streams: the error shown in the
 * state, and a ResetPassword app event when no error is found. State combines the provided email,
 * the latest error and the busy flag.
 */
package com.talsatro.perfectgym.login.resetPassword

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.getParamsErrorOrNull
import com.talsatro.perfectgym.util.getOptional
import com.talsatro.perfectgym.util.shareEventsForever

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

fun resetPasswordModelImpl(
    appModelOutput: AppModelOutput,
    eventS: Observable<ResetPassword.Event>): Pair<Observable<ResetPassword.State>, Observable<AppEvent>> =
    resetPasswordModelImpl(
        appModelOutput.auth.providedEmailS,
        appModelOutput.isBusyS,
        eventS
    )

fun resetPasswordModelImpl(
    providedEmailS: Observable<String>,
    isBusyS: Observable<Boolean>,
    eventS: Observable<ResetPassword.Event>): Pair<Observable<ResetPassword.State>, Observable<AppEvent>> {
    val emailPostedS = eventS.ofType(ResetPassword.Event.EmailProvided::class.java)
        .map { it.email }
    val paramsErrorS = emailPostedS.shareEventsForever()
        .map { it to getParamsErrorOrNull(AppEvent.User.Auth.ResetPassword(it)) }
    val paramsErrorSS = paramsErrorS.shareEventsForever()
    // The initial empty optional lets combineLatest emit a state before any email is posted, with
    // a null errorText.
    val errorS = paramsErrorSS.map { it.second.getOptional() }
        .startWith(null.getOptional())

    val stateS = Observables.combineLatest(
        providedEmailS,
        errorS,
        isBusyS) { email, (error), isBusy ->
        ResetPassword.State(
            isInProgress = isBusy,
            email = email,
            errorText = error
        )
    }

    // Only emails without validation errors trigger the reset request
    val eventToEmitS = paramsErrorSS
        .filter { it.second == null }
        .map<AppEvent> { AppEvent.User.Auth.ResetPassword(it.first) }

    // The first stream is the screen state, and the second holds the app events to dispatch.
    return stateS to eventToEmitS
}
