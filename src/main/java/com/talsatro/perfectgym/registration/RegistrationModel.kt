/*
 * Builds the registration screen's state stream and the app events it emits from the screen's
 * event stream. The first overload reads the provided email and busy flag from the app model
 * output and hands them to the second. States start from the provided email, with only that field
 * set, and later come from validation of submitted field values. Each state gets its progress flag
 * from the latest busy value. Only Register events whose fields pass validation become register
 * app events, and each ShowTerms event becomes a ShowTerms app event.
 */
package com.talsatro.perfectgym.registration

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.util.isValidEmail
import com.talsatro.perfectgym.util.isValidPassword
import com.talsatro.perfectgym.util.isValidText
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

fun registrationModelImpl(appModelOutput: AppModelOutput, eventS: Observable<Registration.Event>)
        : Pair<Observable<Registration.State>, Observable<AppEvent>>
        = registrationModelImpl(appModelOutput.auth.providedEmailS, appModelOutput.isBusyS, eventS)

/**
 * combineLatest emits nothing until both the busy stream and the state stream have emitted once.
 * After that, every new state or busy value re-emits the latest state with isInProgress replaced
 * by the latest busy flag.
 */
fun registrationModelImpl(providedEmailS: Observable<String>,
                          isBusyS: Observable<Boolean>,
                          eventS: Observable<Registration.Event>)
        : Pair<Observable<Registration.State>, Observable<AppEvent>>
        = Observable.combineLatest(isBusyS,
        providedEmailS.map { Registration.State(email = it, isInProgress = false) }
                .mergeWith(toValidationStates(eventS)),
        BiFunction<Boolean, Registration.State, Registration.State> { isBusy, state ->
                state.copy(isInProgress = isBusy)
        }) to
        toAppEvents(eventS)

// Validation states are only emitted once the user has tried to register.
private fun toValidationStates(events: Observable<Registration.Event>): Observable<Registration.State> =
        events.ofType(Registration.Event.Register::class.java)
                .map {
                    // showInvalid is the negation of form validity, so a Register with all fields
                    // valid yields showInvalid = false and a form with a short password yields
                    // true.
                    with(it) { newValidationState(firstName, lastName, email, password, !isFormValid(it)) }
                }
                .mergeWith(events.ofType(Registration.Event.Validate::class.java)
                        .map {
                            // Validate events build the same state as Register, so a field that
                            // loses focus after the first register attempt refreshes every field's
                            // error.
                            with(it) { newValidationState(firstName, lastName, email, password, !isFormValid(it)) }
                        }
                )
                .skipUntil(events.ofType(Registration.Event.Register::class.java))

/**
 * The two event streams are independent, so register and show-terms app events interleave in the
 * order their source events arrive.
 */
private fun toAppEvents(events: Observable<Registration.Event>): Observable<AppEvent> = Observable.merge(
        toRegisterAppEvents(events),
        toShowTermsAppEvents(events)
)

/**
 * Invalid Register events are dropped here, so they only surface as validation states with
 * showInvalid set.
 */
private fun toRegisterAppEvents(events: Observable<Registration.Event>): Observable<AppEvent.User.Auth.Register> =
        events.ofType(Registration.Event.Register::class.java)
                .filter { isFormValid(it) }
                .map {
                    AppEvent.User.Auth.Register(firstName = it.firstName,
                            lastName = it.lastName,
                            email = it.email,
                            password = it.password)
                }

/**
 * When multiCompany is off the name fields are not checked, so empty names still pass.
 */
private fun isFormValid(it: Registration.Event.Register) =
        (if (DI.config.multiCompany) (it.firstName.isValidText() && it.lastName.isValidText()) else true) &&
                it.email.isValidEmail() &&
                it.password.isValidPassword()

private fun isFormValid(it: Registration.Event.Validate) =
        (if (DI.config.multiCompany) (it.firstName.isValidText() && it.lastName.isValidText()) else true) &&
                it.email.isValidEmail() &&
                it.password.isValidPassword()

private fun toShowTermsAppEvents(events: Observable<Registration.Event>): Observable<AppEvent.User.ShowTerms> =
        events.ofType(Registration.Event.ShowTerms::class.java).map { AppEvent.User.ShowTerms }

/**
 * Every error message is computed on every event, whatever showInvalid is, and the view decides
 * from showInvalid whether to display them.
 */
private fun newValidationState(
        firstName: String,
        lastName: String,
        email: String,
        password: String,
        showInvalid: Boolean) = Registration.State(firstName,
        lastName,
        email,
        password,
        toNameError(firstName),
        toNameError(lastName),
        toEmailError(email),
        toPasswordError(password),
        showInvalid = showInvalid)

private fun toNameError(text: String): String? = if (!text.isValidText())
    DI.translate(R.string.android_registration_empty_name) else null

/**
 * The isValidText check runs first, so text that fails both checks gets the empty-email message
 * rather than the invalid-email one.
 */
private fun toEmailError(text: String): String? = when {
    !text.isValidText() -> DI.translate(R.string.android_registration_empty_email)
    !text.isValidEmail() -> DI.translate(R.string.android_registration_invalid_email)
    else -> null
}

/**
 * As with email, text that fails both checks reports the empty-password message before the
 * short-password one.
 */
private fun toPasswordError(text: String): String? = when {
    !text.isValidText() -> DI.translate(R.string.android_registration_empty_password)
    !text.isValidPassword() -> DI.translate(R.string.android_registration_short_password)
    else -> null
}
