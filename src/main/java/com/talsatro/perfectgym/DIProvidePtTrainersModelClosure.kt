/*
 * Wraps the trainers list model function in a singleton object of the same function type.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.pt.trainers.PtTrainers
import com.talsatro.perfectgym.pt.trainers.ptTrainersModelImpl
import io.reactivex.Observable

/**
 * Invoking the object forwards the app model output and trainer events to ptTrainersModelImpl
 * unchanged.
 */
internal object DIProvidePtTrainersModelClosure : (AppModelOutput, Observable<PtTrainers.Event>) -> Pair<Observable<PtTrainers.State>, Observable<AppEvent>> by ::ptTrainersModelImpl
