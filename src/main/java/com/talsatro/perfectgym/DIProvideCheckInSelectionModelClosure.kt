/*
 * A singleton function object that delegates to checkInSelectionModel: app model output and
 * CheckInSelection events in, a pair of state and AppEvent streams out.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.checkin.CheckInSelection
import com.talsatro.perfectgym.checkin.checkInSelectionModel
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import io.reactivex.Observable

internal object DIProvideCheckInSelectionModelClosure : (AppModelOutput, Observable<CheckInSelection.Event>) -> Pair<Observable<CheckInSelection.State>, Observable<AppEvent>> by ::checkInSelectionModel
