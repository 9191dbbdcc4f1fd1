/*
 * Gives the trainer model function a singleton object with the same function signature.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.pt.trainer.Trainer
import com.talsatro.perfectgym.pt.trainer.trainerModel
import io.reactivex.Observable

/**
 * Invoking the object forwards both arguments straight to trainerModel.
 */
internal object DIProvideTrainerModelClosure : (AppModelOutput, Observable<Trainer.Event>) -> Pair<Observable<Trainer.State>, Observable<AppEvent>> by ::trainerModel
