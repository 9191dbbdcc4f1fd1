/*
 * Wraps the perfect score model function in a named singleton that can be used wherever its
 * function type is expected.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.profile.perfectscore.PerfectScore
import com.talsatro.perfectgym.profile.perfectscore.perfectScoreModelImpl
import io.reactivex.Observable

/**
 * Delegating to the function reference makes invoke pass both arguments straight to
 * perfectScoreModelImpl.
 */
internal object DIProvidePerfectScoreModelClosure : (AppModelOutput, Observable<PerfectScore.Event>) -> Pair<Observable<PerfectScore.State>, Observable<AppEvent>> by ::perfectScoreModelImpl
