/*
 * Turns a stream of user auth events into reactive auth state and app commands. authAppModel
 * splits the events by type and sends register, login, reset-password, resend-link, verify-email
 * and account-delete requests through the injected API functions. Each call's outcome becomes a
 * Success or Failure value, so an API error arrives as an item instead of ending the stream. These
 * results feed a token stream, email and progress flags gathered in AuthAppOutput, and the
 * AppCommand stream built by composeAuthAppCommands. authorize and resetPassword check request
 * parameters before calling the API.
 */
package com.talsatro.perfectgym.auth

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Screen.RESET_PASSWORD_SUCCESS
import com.talsatro.perfectgym.appresult.ApiResult
import com.talsatro.perfectgym.appresult.ApiResult.Failure
import com.talsatro.perfectgym.appresult.ApiResult.Success
import com.talsatro.perfectgym.appresult.CallFailure
import com.talsatro.perfectgym.appresult.CallResult
import com.talsatro.perfectgym.appresult.apiSuccessEmpty
import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppEvent.User.Auth.EmailProvided
import com.talsatro.perfectgym.data.AppEvent.User.Auth.Login
import com.talsatro.perfectgym.data.AppEvent.User.Auth.Logout
import com.talsatro.perfectgym.data.AppEvent.User.Auth.Register
import com.talsatro.perfectgym.data.AppEvent.User.Auth.RequestAccountDelete
import com.talsatro.perfectgym.data.AppEvent.User.Auth.ResendConfirmationLink
import com.talsatro.perfectgym.data.AppEvent.User.Auth.ResetPassword
import com.talsatro.perfectgym.data.AuthAppOutput
import com.talsatro.perfectgym.data.AuthorizeResponse
import com.talsatro.perfectgym.data.DbAccount
import com.talsatro.perfectgym.data.EmptyResponse
import com.talsatro.perfectgym.data.Navigate
import com.talsatro.perfectgym.data.Notify
import com.talsatro.perfectgym.data.OpenBrowser
import com.talsatro.perfectgym.data.SaveToken
import com.talsatro.perfectgym.data.mapToNotifyAppCommandS
import com.talsatro.perfectgym.data.getParamsErrorOrNull
import com.talsatro.perfectgym.entitiesendpoint.responses.AccountAuthorizationGoApiResult
import com.talsatro.perfectgym.entitiesendpoint.responses.VerifyEmailGoApiResult
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.filterByOther
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.mapToLatestFrom
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.shareStatesForever

import io.reactivex.Observable
import io.reactivex.Observable.mergeArray
import io.reactivex.Single
import io.reactivex.rxkotlin.ofType
import io.reactivex.rxkotlin.withLatestFrom

/**
 * Wires every auth sub-stream from the same authEventS and returns the token, email-verification,
 * account-not-found, email-confirmed, UI-output and command streams. oldToken seeds the token
 * stream, so a stored session counts as logged in from the first emission.
 */
fun authAppModel(
    authEventS: Observable<AppEvent.User.Auth>,
    dbAccountS: Observable<Optional<DbAccount>>,
    apiResetPassword: (String) -> Single<EmptyResponse>,
    resendEmailConfirmationLink: (String) -> Single<EmptyResponse>,
    apiVerifyEmail: (String) -> Single<VerifyEmailGoApiResult.Action>,
    apiRegister: (String, String, String, String) -> Single<AuthorizeResponse>,
    apiLogin: (String, String) -> Single<AuthorizeResponse>,
    apiRequestAccountDelete: (String) -> Single<EmptyResponse>,
    oldToken: String?
): AuthAppModelOutput {
    // Reset results are returned alongside their busy flag so the flag can join the combined
    // progress state below and the results can feed the commands.
    val (resetPasswordResultS, resetPasswordInProgressS) = authEventS.resetPasswordInProgress(apiResetPassword)
    val registerRequestS = authEventS.ofType<Register>()
    val loginRequestS = authEventS.ofType<Login>()
    // Register and login outcomes share one result stream, which feeds the not-found signal, the
    // token, email confirmation, progress and the failure notifications.
    val authResultS = authorize(registerRequestS, loginRequestS, apiRegister, apiLogin).shareEventsForever()
    val authFailureS = authResultS.ofType<Failure<AuthorizeResponse>>()

    // An AccountNotFound failure becomes a Unit signal in the returned model; the command stream
    // at the bottom filters the same code out so it is not also shown as a notification.
    val authAccNotFoundS = authFailureS.filter { it.code == "AccountNotFound" }.map { }
    val logoutRequestS = authEventS.ofType<Logout>()
    val logoutS = logoutRequestS.map { }
    val userLogoutS = logoutS.shareStatesForever()

    //AuthTokenService
    val authSuccessS = authResultS.ofType<Success<AuthorizeResponse>>()
    // A successful auth whose action equals the waitingForEmailConfirmation value yields no token.
    // distinctUntilChanged compares only successive auth tokens, since the oldToken seed and the
    // logout clear are added after it.
    val userTokenEventS = authSuccessS.filter { it.data.action != AccountAuthorizationGoApiResult.Action.waitingForEmailConfirmation.value }
            .map { it.data.token.optional }
            .distinctUntilChanged()
            .startWith(oldToken.optional)
            .mergeWith(userLogoutS.map { null.optional })
    val userTokenS = userTokenEventS.shareStatesForever()

    //RegisterPasswordService
    val registerPasswordS = registerRequestS.map { it.password.optional }
            .mergeWith(userTokenS.map { null.optional })
            .startWith(null.optional)
    // Holds the password of the latest Register request and clears it on every token-stream
    // emission, including the seed and each logout, so it is kept only until the token state next
    // changes.
    val registerPasswordStateS = registerPasswordS.shareStatesForever()

    //AuthEmailConfirmedService
    val authEmailConfirmedS = authSuccessS.map { it.data.isEmailConfirmed.optional }.startWith(null.optional)
    val authEmailConfirmedStateS = authEmailConfirmedS.shareEventsForever()

    //ResendEmailService
    val resendConfirmationLinkS = authEventS.ofType<ResendConfirmationLink>()
    // withLatestFrom drops a resend request until a non-empty token has been seen. switchMap
    // cancels a pending resend when a new one arrives, and an error becomes a Failure item.
    val resendEmailResultS = resendConfirmationLinkS.withLatestFrom(userTokenS.filterNotNull())
            .switchMap { (_, token) ->
                resendEmailConfirmationLink(token)
                        .map<CallResult> { apiSuccessEmpty }
                        .toObservable()
                        .onErrorReturn { e -> Failure<EmptyResponse>(e) }
            }
    val resendEmailResultSharedS = resendEmailResultS.shareEventsForever()

    //UserEmailService
    val emailProvidedS = authEventS.ofType<EmailProvided>()
    // A typed email is emitted as-is, and the stream starts empty so the database email can be
    // used until the user provides one.
    val providedEmailEventS = emailProvidedS.map { it.email.optional }.startWith(null.optional)
    val providedEmailS = providedEmailEventS.shareStatesForever()
    val dbEmailS = dbAccountS.map { it.value?.email.optional }
    val providedEmailEmptyS = providedEmailS.map { it.value == null }
    // The database email is passed through filterByOther with two boolean streams: whether no
    // email has been provided, and whether a token is present.
    val filteredDbEmailS = dbEmailS.filterByOther(providedEmailEmptyS)
    val userTokenPresentS = userTokenS.map { it.value != null }
    val emailFromDbS = filteredDbEmailS.filterByOther(userTokenPresentS)
    val logoutEventS = authEventS.ofType<Logout>()
    // A logout pushes an empty email so the database email no longer applies.
    val emailFromDbEventsS = emailFromDbS.mergeWith(logoutEventS.map { null.optional })
    val emailS = providedEmailS.mergeWith(emailFromDbEventsS.shareStatesForever())
    // Empty values are dropped, so the exposed email state keeps its last non-empty value.
    val emailStateS = emailS.filterNotNull().shareStatesForever()

    //VerifyEmailService
    val verifyEmailResultS = providedEmailS.filterNotNull()
            .switchMapSingle { email ->
                apiVerifyEmail(email)
                        .map<ApiResult<String>> { Success(it.action) }
                        .onErrorReturn { Failure(it) }
            }
    val verifyEmailResultSharedS = verifyEmailResultS.shareStatesForever()
    val verifyEmailSuccessS = verifyEmailResultSharedS.ofType<Success<String>>()
    // True only when the verified action equals the PASSWORD_FB action string; any other
    // successful action gives false.
    val providedRequestEmailEventS = verifyEmailSuccessS.map { it.data == VerifyEmailGoApiResult.Action.PASSWORD_FB.action }
    val providedRequestEmailInProgressS = providedRequestEmailEventS.startWith(false).shareStatesForever()

    //EmailErrorService
    val verifyEmailFailureS = verifyEmailResultSharedS.ofType<CallFailure>()
    // Every verification failure shows the same translated message whatever its cause, and the
    // stream starts with an empty string before any failure.
    val verifyEmailErrorS = verifyEmailFailureS.map { DI.translate(R.string.android_no_email_address) }.startWith("")
    val verifyEmailErrorSharedS = verifyEmailErrorS.shareEventsForever()

    //Delete Account Request service
    val deleteAccountRequestEventS = authEventS.ofType<RequestAccountDelete>()
    // A delete request uses the latest token and is dropped when the token is empty.
    val deleteAccountRequestS = deleteAccountRequestEventS
            .mapToLatestFrom(userTokenS)
            .filterNotNull()
            .shareEventsForever()
    // Unlike the other calls, flatMapSingle lets overlapping delete requests all run, with none
    // cancelled.
    val deleteAccountResultS = deleteAccountRequestS
            .flatMapSingle { token ->
                apiRequestAccountDelete(token)
                        .map<ApiResult<EmptyResponse>> { Success(EmptyResponse) }
                        .onErrorReturn { Failure(it) }
            }
    val deleteAccountResultSharedS = deleteAccountResultS.shareEventsForever()
    // True when a delete request is sent and false when its result arrives.
    val deleteAccountInProgressS = Observable.merge(deleteAccountRequestS.map { true }, deleteAccountResultSharedS.map { false })

    //AuthService
    val authInProgressS = Observable.mergeArray(registerRequestS.map { true }, loginRequestS.map { true }, providedEmailS.filterNotNull().map { true },
            authResultS.map { false }, resendConfirmationLinkS.withLatestFrom(userTokenS.filterNotNull()).map { true }, resendEmailResultSharedS.map { false },
            verifyEmailResultSharedS.map { false })
    val joinOnlineEventS = authEventS.ofType<AppEvent.User.Auth.JoinOnline>()
    val joinOnlineUrlS = joinOnlineEventS.map { it.url }
    val joinOnlineSharedS = joinOnlineUrlS.shareEventsForever()

    // Whichever of the three progress streams emitted last sets the state, and
    // distinctUntilChanged drops repeats. For example, true from a reset followed by false from a
    // login result shows not busy.
    val authInProgressStateS = Observable.merge(authInProgressS, deleteAccountInProgressS, resetPasswordInProgressS)
            .distinctUntilChanged()
            .startWith(false)
            .shareStatesForever()

    //AuthAppOutput
    val output = AuthAppOutput(
            authInProgressStateS,
            emailStateS,
            registerPasswordStateS,
            providedRequestEmailInProgressS,
            verifyEmailErrorSharedS,
            deleteAccountResultSharedS.map { },
            userLogoutS
    )

    //AuthAppCommand
    val passwordResendSuccessS = resetPasswordResultS.ofType<Success<EmptyResponse>>()

    // Auth failures with code AccountNotFound are excluded here because they are reported through
    // the not-found signal instead.
    val commandsS = composeAuthAppCommands(
            passwordResendSuccessS,
            verifyEmailResultSharedS.ofType(),
            resendEmailResultSharedS.ofType(),
            resetPasswordResultS.ofType<Failure<EmptyResponse>>(),
            authResultS.ofType<Failure<AuthorizeResponse>>().filter { it.code != "AccountNotFound" },
            userTokenS,
            joinOnlineSharedS,
            deleteAccountResultSharedS.ofType()
    )

    return AuthAppModelOutput(
            userTokenS,
            verifyEmailSuccessS,
            authAccNotFoundS,
            authEmailConfirmedStateS,
            output,
            commandsS
    )
}

/**
 * The reset result stream is shared, used here for the busy flag and also returned to the caller.
 * The flag starts false, turns true on each ResetPassword event and false on each result.
 */
private fun Observable<AppEvent.User.Auth>.resetPasswordInProgress(
        apiResetPassword: (String) -> Single<EmptyResponse>
): Pair<Observable<ApiResult<EmptyResponse>>, Observable<Boolean>> {
    val resetPasswordRequestS = ofType<ResetPassword>()
    val resetPasswordResultS = resetPassword(resetPasswordRequestS, apiResetPassword).shareEventsForever()
    val resetPasswordInProgressS = Observable.merge(
            resetPasswordRequestS.map { true },
            resetPasswordResultS.map { false }
    ).startWith(false).distinctUntilChanged().shareStatesForever()
    return resetPasswordResultS to resetPasswordInProgressS
}

/**
 * Failures of reset, auth, verification, resend and delete are turned into notifications by
 * mapToNotifyAppCommandS and then passed through filterNotNull. Every later token value becomes
 * SaveToken; skip(1) drops the first one, which for the model's token stream is the oldToken seed.
 * A successful reset navigates only after the token stream has emitted, because of withLatestFrom.
 */
fun composeAuthAppCommands(
        passwordResendSuccessS: Observable<Success<EmptyResponse>>,
        verifyEmailFailureS: Observable<Failure<String>>,
        resendConfirmationEmailResultS: Observable<ApiResult<EmptyResponse>>,
        resetPasswordFailureS: Observable<Failure<EmptyResponse>>,
        authFailureS: Observable<Failure<AuthorizeResponse>>,
        tokenS: Observable<Optional<String>>,
        joinOnlineS: Observable<String>,
        deleteAccountRequestFailureS: Observable<Failure<EmptyResponse>>
): Observable<AppCommand> = mergeArray(
        mergeArray(
                resetPasswordFailureS,
                authFailureS,
                verifyEmailFailureS,
                resendConfirmationEmailResultS.ofType<Failure<EmptyResponse>>(),
                deleteAccountRequestFailureS
        )
                .mapToNotifyAppCommandS()
                .filterNotNull(),
        tokenS.skip(1).map { SaveToken(it.value) },
        resendConfirmationEmailResultS.ofType<Success<EmptyResponse>>()
                .map { Notify(DI.translate(R.string.android_resend_email_succeded)) },
        passwordResendSuccessS.ofType<Success<EmptyResponse>>().withLatestFrom(tokenS)
                .map { Navigate(RESET_PASSWORD_SUCCESS, true, false) },
        joinOnlineS.map(::OpenBrowser)
)

/**
 * A request whose parameters fail getParamsErrorOrNull becomes a Failure at once without calling
 * the API. switchMap cancels a reset call still pending when a newer request arrives.
 */
fun resetPassword(
        requestS: Observable<ResetPassword>,
        apiResetPassword: (String) -> Single<EmptyResponse>
): Observable<ApiResult<EmptyResponse>> = requestS
        .switchMap { request ->
            val failure = request.getParamsErrorOrNull()?.let { Observable.just(Failure<EmptyResponse>(it, null)) }
            // The elvis operator binds looser than the chained calls, so onErrorReturn wraps only
            // the API branch and turns its error into a Failure item.
            failure
                    ?: apiResetPassword(request.email).map<ApiResult<EmptyResponse>> { apiSuccessEmpty }.toObservable()
                    .onErrorReturn { Failure(it) }
        }

/**
 * Register and login are validated and called the same way as a reset, each in its own switchMap.
 * A new register cancels only a pending register, and a new login cancels only a pending login.
 */
fun authorize(
        registerRequestS: Observable<Register>,
        loginRequestS: Observable<Login>,
        register: (String, String, String, String) -> Single<AuthorizeResponse>,
        login: (String, String) -> Single<AuthorizeResponse>
): Observable<ApiResult<AuthorizeResponse>> {
    val registerResultS = registerRequestS
            .switchMap { request ->
                val failure = request.getParamsErrorOrNull()?.let { Observable.just(Failure<AuthorizeResponse>(it, null)) }
                failure
                        ?: register(request.firstName, request.lastName, request.email, request.password).toObservable()
                        .map<ApiResult<AuthorizeResponse>> { Success(it) }
                        .onErrorReturn { Failure(it) }
            }
    val loginResultS = loginRequestS
            .switchMap { request ->
                val failure = request.getParamsErrorOrNull()?.let { Observable.just(Failure<AuthorizeResponse>(it, null)) }
                failure ?: login(request.email, request.password).toObservable()
                .map<ApiResult<AuthorizeResponse>> { Success(it) }
                .onErrorReturn { Failure(it) }
            }
    // Both outcomes are merged in arrival order into one result stream.
    return Observable.merge(registerResultS, loginResultS)
}
