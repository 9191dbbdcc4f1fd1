/*
 * Wraps the registration model function in a named singleton matching its function type.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.registration.Registration
import com.talsatro.perfectgym.registration.registrationModelImpl
import io.reactivex.Observable

/**
 * Takes the app model output and registration events, and returns registration states paired with
 * app events.
 */
internal object DIProvideRegistrationModelClosure : (AppModelOutput, Observable<Registration.Event>) -> Pair<Observable<Registration.State>, Observable<AppEvent>> by ::registrationModelImpl
