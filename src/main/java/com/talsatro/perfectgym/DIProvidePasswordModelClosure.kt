/*
 * Singleton function whose every call runs passwordModelImpl on the app model output and password
 * events, returning password states paired with app events.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.login.password.Password
import com.talsatro.perfectgym.login.password.passwordModelImpl
import io.reactivex.Observable

internal object DIProvidePasswordModelClosure : (AppModelOutput, Observable<Password.Event>) -> Pair<Observable<Password.State>, Observable<AppEvent>> by ::passwordModelImpl
