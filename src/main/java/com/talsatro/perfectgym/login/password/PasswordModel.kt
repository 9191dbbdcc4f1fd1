/*
 * Turns password-screen events and the app's email, busy and auth-progress streams into screen
 * states plus outgoing app events. Password submissions and email changes feed one
 * optional-password stream. Combined with the latest email, that stream yields the credentials and
 * error shown in the state. A separate path emits a login event only for a non-empty password that
 * passes the parameter checks. Forgot-password and back events become screen-choice events, merged
 * with logins.
 */
package com.talsatro.perfectgym.login.password

import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.getParamsErrorOrNull
import com.talsatro.perfectgym.util.BACK
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.getOptional
import com.talsatro.perfectgym.util.shareStatesForever
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import kotlin.Pair

/**
 * Pulls the email, busy and auth-in-progress streams out of the app model output and delegates to
 * the overload below.
 */
fun passwordModelImpl(
    appModelOutput: AppModelOutput,
    eventS: Observable<Password.Event>
): Pair<Observable<Password.State>, Observable<AppEvent>> =
    passwordModelImpl(
        providedEmailS = appModelOutput.auth.providedEmailS,
        isBusyS = appModelOutput.isBusyS,
        authInProgressS = appModelOutput.auth.authInProgressS,
        eventS = eventS
    )

fun passwordModelImpl(
    providedEmailS: Observable<String>,
    isBusyS: Observable<Boolean>,
    authInProgressS: Observable<Boolean>,
    eventS: Observable<Password.Event>
): Pair<Observable<Password.State>, Observable<AppEvent>> {
    // A newly provided email clears the entered password
    val passwordS = eventS.ofType(Password.Event.PasswordProvided::class.java)
        .map(Password.Event.PasswordProvided::providedPasswordOptional)
        .mergeWith(providedEmailS.map(String::emptyOptional))
        .startWith(Optional<String>(null))

    // Emits nothing until providedEmailS has emitted once. While the password is null (at start or
    // after an email change), the state shows an empty password and no error.
    val credentialsWithErrorS = Observables.combineLatest(passwordS, providedEmailS) { (password), email ->
        if (password != null) {
            CredentialsWithError(email, password, getParamsErrorOrNull(AppEvent.User.Auth.Login(email, password)))
        } else {
            CredentialsWithError(email, "", null)
        }
    }

    // Progress shows when either the app is busy or authentication is running.
    val isInProgressS = Observables.combineLatest(
        isBusyS,
        authInProgressS,
        Boolean::or
    )
    val stateS = Observables.combineLatest(
        isInProgressS,
        credentialsWithErrorS,
        ::mapFrom
    ).shareStatesForever()

    // A password submitted before any email arrives is dropped by withLatestFrom. The nulls pushed
    // on email changes are removed first, so they never trigger a login.
    val loginS = passwordS.filterNotNull()
        .withLatestFrom(providedEmailS, ::credentialsWithError)
        .filter(CredentialsWithError::isEmptyError)
        .map(CredentialsWithError::toLogin)

    val resetPasswordS = eventS.ofType(Password.Event.PasswordForgotten::class.java)
        .map { it.toResetPasswordScreen() }

    val backS = eventS.ofType(Password.Event.Back::class.java)
        .map { it.toBackScreen() }

    return Pair(stateS, Observable.merge<AppEvent>(backS, loginS, resetPasswordS))
}

private fun Password.Event.PasswordProvided.providedPasswordOptional(): Optional<String> =
    Optional(password)

/**
 * The receiver is ignored, so each email emission becomes an empty optional.
 */
private fun String.emptyOptional(): Optional<String> = Optional(null)

private fun credentialsWithError(password: String, email: String): CredentialsWithError =
    CredentialsWithError(email, password, getError(email, password))

/**
 * True only for the empty-string error that getError returns for a valid non-empty password. For
 * example, password "abc" with no params error gives "" and passes, while password "" gives null
 * and is filtered out.
 */
private fun CredentialsWithError.isEmptyError(): Boolean = error?.isEmpty() ?: false

private fun CredentialsWithError.toLogin(): AppEvent =
    AppEvent.User.Auth.Login(email, password)

private fun mapFrom(
    isInProgress: Boolean,
    credentialsWithError: CredentialsWithError
) =
    Password.State(isInProgress, credentialsWithError.email, credentialsWithError.password, credentialsWithError.error)

private fun Password.Event.PasswordForgotten.toResetPasswordScreen() =
    AppEvent.User.ChooseScreen(screen = Screen.RESET_PASSWORD)

private fun Password.Event.Back.toBackScreen() = AppEvent.User.ChooseScreen(screen = BACK)

// No error for an empty password; otherwise the params error or "" when valid
private fun getError(email: String, password: String): String? =
    (getParamsErrorOrNull(AppEvent.User.Auth.Login(email, password)) ?: "")
        .takeIf { password.isNotEmpty() }
