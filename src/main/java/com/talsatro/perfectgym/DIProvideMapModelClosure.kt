/*
 * Delegates invoke to mapModelImpl, so app model output and Map events become Map state and
 * AppEvent streams.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.clubs.map.Map
import com.talsatro.perfectgym.clubs.map.mapModelImpl
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import io.reactivex.Observable

internal object DIProvideMapModelClosure : (AppModelOutput, Observable<Map.Event>) -> Pair<Observable<Map.State>, Observable<AppEvent>> by ::mapModelImpl
