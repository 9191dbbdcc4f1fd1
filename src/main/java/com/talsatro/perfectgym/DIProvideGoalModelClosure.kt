/*
 * Invoking this object runs goalModelImpl on app model output and Goal events, returning Goal
 * state and AppEvent streams.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.profile.goal.Goal
import com.talsatro.perfectgym.profile.goal.goalModelImpl
import io.reactivex.Observable

internal object DIProvideGoalModelClosure : (AppModelOutput, Observable<Goal.Event>) -> Pair<Observable<Goal.State>, Observable<AppEvent>> by ::goalModelImpl
