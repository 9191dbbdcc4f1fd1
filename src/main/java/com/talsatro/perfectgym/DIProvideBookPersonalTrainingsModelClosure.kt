/*
 * Wraps the personal training booking model as a singleton function object for DI.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.pt.trainer.trainings.BookPersonalTrainings
import com.talsatro.perfectgym.pt.trainer.trainings.bookPersonalTrainingsModel
import io.reactivex.Observable

/**
 * Delegates invoke to bookPersonalTrainingsModel, which returns its state stream and app-event
 * stream as a pair.
 */
internal object DIProvideBookPersonalTrainingsModelClosure : (
        AppModelOutput,
        Observable<BookPersonalTrainings.Event>
) -> Pair<Observable<BookPersonalTrainings.State>, Observable<AppEvent>> by ::bookPersonalTrainingsModel
