/*
 * Exposes the trainers filter model function as a named singleton matching its function type.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.pt.filter.PtTrainersFilter
import com.talsatro.perfectgym.pt.filter.ptTrainersFilterModel
import io.reactivex.Observable

/**
 * As an object it is one shared instance, and it keeps no state beyond the delegated reference.
 */
internal object DIProvidePtTrainersFilterModelClosure : (AppModelOutput, Observable<PtTrainersFilter.Event>) -> Pair<Observable<PtTrainersFilter.State>, Observable<AppEvent>> by ::ptTrainersFilterModel
