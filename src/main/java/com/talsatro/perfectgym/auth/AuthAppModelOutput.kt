/*
 * Carries the auth model's results: the optional user token, successful email-verification
 * results, a signal when no auth account is found, the optional email-confirmation state, the auth
 * output and the app commands.
 */
package com.talsatro.perfectgym.auth

import com.talsatro.perfectgym.appresult.ApiResult
import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.AuthAppOutput
import com.talsatro.perfectgym.util.Optional

import io.reactivex.Observable

import kotlin.Unit

data class AuthAppModelOutput(val userTokenS: Observable<Optional<String>>,
                              val verifyEmailActionS: Observable<ApiResult.Success<String>>,
                              val authAccNotFoundS: Observable<Unit>,
                              val isEmailConfirmed: Observable<Optional<Boolean>>,
                              val output: AuthAppOutput,
                              val commandS: Observable<AppCommand>)
