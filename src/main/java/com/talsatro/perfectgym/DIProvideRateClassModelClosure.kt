/*
 * Gives the class rating model function a named singleton usable wherever its function type is
 * expected.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.classes.rating.RateClass
import com.talsatro.perfectgym.classes.rating.rateClassModelImpl
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import io.reactivex.Observable

/**
 * The result pairs a stream of rating states with a stream of app events.
 */
internal object DIProvideRateClassModelClosure : (AppModelOutput, Observable<RateClass.Event>) -> Pair<Observable<RateClass.State>, Observable<AppEvent>> by ::rateClassModelImpl
