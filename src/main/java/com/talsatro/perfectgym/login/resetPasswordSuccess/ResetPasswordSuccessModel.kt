/*
 * Turns screen events and app streams into the screen's state stream and a merged stream of app
 * events. The public overload only picks the provided email and busy streams out of the app model
 * output.
 */
package com.talsatro.perfectgym.login.resetPasswordSuccess

import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.login.resetPasswordSuccess.ResetPasswordSuccess.Event
import com.talsatro.perfectgym.login.resetPasswordSuccess.ResetPasswordSuccess.State
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.ofType

fun resetPasswordSuccessModelImpl(appModelOutput: AppModelOutput, eventS: Observable<Event>) =
        resetPasswordSuccessModelImpl(appModelOutput.auth.providedEmailS, appModelOutput.isBusyS, eventS)

internal fun resetPasswordSuccessModelImpl(
        providedEmailS: Observable<String>,
        isBusyS: Observable<Boolean>,
        eventS: Observable<Event>
): Pair<Observable<State>, Observable<AppEvent>> {
    val openEmailClient = eventS.ofType<Event.OpenEmailClient>().map { AppEvent.System.OpenEmailClient }

    val backClick = eventS.ofType<Event.BackButtonClick>()
            .map { AppEvent.User.ChooseScreen(Screen.LOGIN, true, true) }

    // withLatestFrom emits only once providedEmailS has produced a value, so a resend tap before
    // any email is known is dropped; after that, each tap sends a reset for the latest email.
    val resendResetPassword = eventS.ofType<Event.ResendMagicLink>()
            .withLatestFrom(providedEmailS, BiFunction { _: Event.ResendMagicLink, email: String ->
                AppEvent.User.Auth.ResetPassword(email)
            })

    // The loader follows the app-wide busy flag, e.g. isBusyS emitting true gives
    // State(isInProgress = true).
    val viewState = isBusyS.map { State(it) }
    val appEvent = Observable.merge(resendResetPassword, openEmailClient, backClick)

    return viewState to appEvent
}
