/*
 * Turns screen events and app-wide auth streams into two outputs: a stream of screen states and a
 * stream of outgoing app events. Each Register event is paired with the latest provided email and
 * then checked for errors. That result drives both the password error shown on screen and the
 * decision to forward the request. A Back event becomes a navigation event.
 */
package com.talsatro.perfectgym.login.noPassword

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.getParamsErrorOrNull
import com.talsatro.perfectgym.util.BACK
import com.talsatro.perfectgym.util.getOptional
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

/**
 * Adapter that pulls the needed streams out of the app model output.
 */
fun noPasswordModelImpl(appModelOutput: AppModelOutput,
                        eventS: Observable<NoPassword.Event>) = noPasswordModelImpl(
        providedEmailS = appModelOutput.auth.providedEmailS,
        isBusyS = appModelOutput.isBusyS,
        authInProgressS = appModelOutput.auth.authInProgressS,
        facebookLoginS = appModelOutput.auth.isFacebookLoginS,
        eventS = eventS
)

fun noPasswordModelImpl(providedEmailS: Observable<String>,
                        isBusyS: Observable<Boolean>,
                        authInProgressS: Observable<Boolean>,
                        facebookLoginS: Observable<Boolean>,
                        eventS: Observable<NoPassword.Event>
): Pair<Observable<NoPassword.State>, Observable<AppEvent>> {
    // Each register request paired with its validation error, or null when valid
    val registerWithValidity = eventS.ofType(NoPassword.Event.Register::class.java)
            .withLatestFrom(providedEmailS) { event, providedEmail ->
                val register = AppEvent.User.Auth.Register(
                        firstName = event.firstName,
                        lastName = event.lastName,
                        email = providedEmail,
                        password = event.password)
                // withLatestFrom drops any Register event that arrives before providedEmailS has
                // emitted an email.
                register to register.getParamsErrorOrNull()
            }

    // Starting with an empty optional lets the state appear before any register attempt; a later
    // valid attempt clears an error already shown.
    val paramsErrorS = registerWithValidity.map { it.second.getOptional() }
            .startWith(null.getOptional())

    // Progress shows when either flag is true, so busy false with auth true gives true. This local
    // value shadows the isBusyS parameter.
    val isBusyS = Observables.combineLatest(
            isBusyS,
            authInProgressS,
            { isBusy, authInProgress -> isBusy || authInProgress })

    // Emits only after all four inputs have emitted at least once; after that, any change rebuilds
    // the whole state.
    val stateS = Observables.combineLatest(
            providedEmailS,
            isBusyS,
            paramsErrorS,
            facebookLoginS,
            { email, isInProgress, (passwordError), isFacebook ->
                NoPassword.State(
                        isInProgress = isInProgress,
                        email = email,
                        passwordError = passwordError,
                        subtitle = if (isFacebook) DI.translate(R.string.android_fb_registration) else null
                )
            }
    )
    // Only requests whose error is null are forwarded, each rebuilt as a new Register with the
    // same fields. Back selects the BACK screen.
    val appEventS = Observable.merge<AppEvent>(
            registerWithValidity.filter { it.second == null }
                    .map { it.first }
                    .map { AppEvent.User.Auth.Register(firstName = it.firstName, lastName = it.lastName, email = it.email, password = it.password) },
            eventS.ofType(NoPassword.Event.Back::class.java).map { AppEvent.User.ChooseScreen(BACK) }
    )
    return stateS to appEventS
}
