/*
 * Forwards invocations to openingHoursModelImpl, which maps app model output and OpeningHours
 * events to OpeningHours state and AppEvent streams.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.clubs.details.OpeningHours
import com.talsatro.perfectgym.clubs.details.openingHoursModelImpl
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import io.reactivex.Observable

internal object DIProvideOpeningHoursModelClosure : (AppModelOutput, Observable<OpeningHours.Event>) -> Pair<Observable<OpeningHours.State>, Observable<AppEvent>> by ::openingHoursModelImpl
