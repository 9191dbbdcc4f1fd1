/*
 * Wraps the trainer details model function in a named singleton matching its function type.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.trainers.details.TrainerDetails
import com.talsatro.perfectgym.trainers.details.trainerDetailsModel
import io.reactivex.Observable

/**
 * Delegation makes invoke call trainerDetailsModel and return its state and app event streams.
 */
internal object DIProvideTrainerDetailsModelClosure : (AppModelOutput, Observable<TrainerDetails.Event>) -> Pair<Observable<TrainerDetails.State>, Observable<AppEvent>> by ::trainerDetailsModel
