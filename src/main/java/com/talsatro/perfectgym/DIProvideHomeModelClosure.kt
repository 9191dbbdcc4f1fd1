/*
 * Forwards invocations to homeModelImpl: app model output and Home events in, Home state and
 * AppEvent streams out.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.home.Home
import com.talsatro.perfectgym.home.homeModelImpl
import io.reactivex.Observable

internal object DIProvideHomeModelClosure : (AppModelOutput, Observable<Home.Event>) -> Pair<Observable<Home.State>, Observable<AppEvent>> by ::homeModelImpl
