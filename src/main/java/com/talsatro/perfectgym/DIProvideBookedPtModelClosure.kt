/*
 * Wraps the booked personal trainings model as a singleton function object for DI.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.pt.booked.BookedPersonalTrainings
import com.talsatro.perfectgym.pt.booked.bookedPersonalTrainingsModel
import io.reactivex.Observable

/**
 * Invoke forwards the app output and booked-trainings events to bookedPersonalTrainingsModel and
 * returns its result.
 */
internal object DIProvideBookedPtModelClosure : (
        AppModelOutput,
        Observable<BookedPersonalTrainings.Event>
) -> Pair<Observable<BookedPersonalTrainings.State>, Observable<AppEvent>> by ::bookedPersonalTrainingsModel
