/*
 * Forwards each call to noPasswordModelImpl, which turns app model output and NoPassword events
 * into NoPassword state and AppEvent streams.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.login.noPassword.NoPassword
import com.talsatro.perfectgym.login.noPassword.noPasswordModelImpl
import io.reactivex.Observable

internal object DIProvideNoPasswordModelClosure : (AppModelOutput, Observable<NoPassword.Event>) -> Pair<Observable<NoPassword.State>, Observable<AppEvent>> by ::noPasswordModelImpl
