/*
 * Wraps the model function for the screen shown after a password reset succeeds in a singleton
 * object of the same function type.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.login.resetPasswordSuccess.ResetPasswordSuccess
import com.talsatro.perfectgym.login.resetPasswordSuccess.resetPasswordSuccessModelImpl
import io.reactivex.Observable

/**
 * The first stream of the returned pair carries screen states and the second carries app events.
 */
internal object DIProvideResetPasswordSuccessModelClosure : (AppModelOutput, Observable<ResetPasswordSuccess.Event>) -> Pair<Observable<ResetPasswordSuccess.State>, Observable<AppEvent>> by ::resetPasswordSuccessModelImpl
