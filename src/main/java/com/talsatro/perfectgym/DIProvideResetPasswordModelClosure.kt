/*
 * Gives the reset password model function a singleton object that can be passed wherever its
 * function type is expected.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.login.resetPassword.ResetPassword
import com.talsatro.perfectgym.login.resetPassword.resetPasswordModelImpl
import io.reactivex.Observable

/**
 * Invoking the object forwards both arguments to resetPasswordModelImpl and returns its pair of
 * streams.
 */
internal object DIProvideResetPasswordModelClosure : (AppModelOutput, Observable<ResetPassword.Event>) -> Pair<Observable<ResetPassword.State>, Observable<AppEvent>> by ::resetPasswordModelImpl
