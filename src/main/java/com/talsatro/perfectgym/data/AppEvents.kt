/*
 * Narrows a stream of AppEvent into more specific streams and checks the fields of auth events.
 * The narrowed streams are lifecycle events for a screen, a signal after time spent on a screen,
 * and class ids picked by the user or sent by push. Each validator returns the first translated
 * error message, or null when the input passes. Messages come from DI.translate, so DI must be set
 * up before any validator runs.
 */
package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.data.AppEvent.System.FirebasePush
import com.talsatro.perfectgym.data.AppEvent.System.Lifecycle
import com.talsatro.perfectgym.data.AppEvent.User.Auth.Login
import com.talsatro.perfectgym.data.AppEvent.User.Auth.Register
import com.talsatro.perfectgym.data.AppEvent.User.Auth.ResetPassword
import com.talsatro.perfectgym.data.AppEvent.User.Classes.ChooseClassesDetails
import com.talsatro.perfectgym.util.LifecycleCallbackType
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.getOptional
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.util.isValidEmail
import com.talsatro.perfectgym.util.isValidPassword
import com.talsatro.perfectgym.util.isValidText

import io.reactivex.Observable
import io.reactivex.Scheduler

import java.util.concurrent.TimeUnit

/**
 * A null screen or type matches anything, so calling with both null passes every Lifecycle event.
 */
fun <T : AppEvent> Observable<T>.ofLifecycle(
        screen: Screen? = null,
        type: LifecycleCallbackType? = null
): Observable<Lifecycle> = ofType(Lifecycle::class.java).filter { (screen == null || it.screen == screen) && (type == null || it.type == type) }

fun <T : AppEvent> Observable<T>.ofLifecycle(type: LifecycleCallbackType): Observable<Lifecycle> = ofType(Lifecycle::class.java)
        .filter { it.type == type }

/**
 * Each RESUME of the screen starts a new timer, and switchMap drops the earlier one. A PAUSE of
 * the same screen cancels the current timer. So with millis 5000, a resume followed by a pause
 * after 3 s emits nothing, while 5 s without a pause emits one Unit. The scheduler is a parameter
 * so callers choose where the timer runs.
 */
fun <T : AppEvent> Observable<T>.afterTimeSpentOnScreen(millis: Long, screen: Screen, scheduler: Scheduler): Observable<Unit> {
    val resumedS = ofLifecycle(screen = screen, type = LifecycleCallbackType.RESUME)
    val pausedS = ofLifecycle(screen = screen, type = LifecycleCallbackType.PAUSE)
    return resumedS
            .switchMap { Observable.timer(millis, TimeUnit.MILLISECONDS, scheduler).takeUntil(pausedS) }
            .map { Unit }
}

fun Observable<AppEvent>.ofSelectedClasses() = ofType(ChooseClassesDetails::class.java)
        .map { it.classesId }
        .mergeWith(ofFirebaseSelectedClasses())

/**
 * Only pushes whose objectType is "ClassDetails" pass, and a null objectId becomes an empty
 * optional that filterNotNull removes.
 */
private fun Observable<AppEvent>.ofFirebaseSelectedClasses() = ofType(FirebasePush::class.java)
        .filter { it.objectType == "ClassDetails" }
        .map { it.objectId?.toLong().optional }
        .filterNotNull()

fun Register.getParamsErrorOrNull(): String? {

    // Names are checked only when config.multiCompany is true; otherwise nameError is always null,
    // and both names use the same message.
    val nameError = when {
        !firstName.isValidText() && DI.config.multiCompany -> DI.translate(R.string.android_registration_empty_name)
        !lastName.isValidText() && DI.config.multiCompany -> DI.translate(R.string.android_registration_empty_name)
        else -> null
    }

    val emailError = email.getEmailValidationErrorOrNull()

    val passwordError = getPasswordErrorOrNull()

    // The elvis chain returns the first error in the order name, email, password, so the user sees
    // one message at a time.
    return nameError ?: emailError ?: passwordError
}

private fun Register.getPasswordErrorOrNull(): String? = when {
    !password.isValidText() -> DI.translate(R.string.android_registration_empty_password)
    // Blankness is checked first, so an empty password gets the empty message rather than the
    // short one.
    !password.isValidPassword() -> DI.translate(R.string.android_registration_short_password)
    else -> null
}

/**
 * Login requires only a non-blank password, not the length rule used at registration.
 */
fun Login.getParamsErrorOrNull() = email.getEmailValidationErrorOrNull()
        ?: if (!password.isValidText()) DI.translate(R.string.android_registration_empty_password) else null

fun ResetPassword.getParamsErrorOrNull() = email.getEmailValidationErrorOrNull()

fun String.getEmailValidationErrorOrNull(): String? = when {
    !isValidText() -> DI.translate(R.string.android_registration_empty_email)
    !isValidEmail() -> DI.translate(R.string.android_registration_invalid_email)
    else -> null
}

// Call forms with the event or email as the argument, as the login and membership models write them
@JvmName("paramsErrorOrNullOf")
fun getParamsErrorOrNull(login: Login) = login.getParamsErrorOrNull()

/**
 * These JvmName functions give callers an argument form of the extensions; the two overloads share
 * one JVM name but take different parameter types.
 */
@JvmName("paramsErrorOrNullOf")
fun getParamsErrorOrNull(resetPassword: ResetPassword) = resetPassword.getParamsErrorOrNull()

@JvmName("emailValidationErrorOrNullOf")
fun getEmailValidationErrorOrNull(email: String) = email.getEmailValidationErrorOrNull()
