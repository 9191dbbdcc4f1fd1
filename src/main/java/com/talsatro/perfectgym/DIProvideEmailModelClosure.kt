/*
 * Invoking this object forwards to emailModelImpl, which turns app model output and Login events
 * into Login state and AppEvent streams.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.login.email.Login
import com.talsatro.perfectgym.login.email.emailModelImpl
import io.reactivex.Observable

internal object DIProvideEmailModelClosure : (AppModelOutput, Observable<Login.Event>) -> Pair<Observable<Login.State>, Observable<AppEvent>> by ::emailModelImpl
