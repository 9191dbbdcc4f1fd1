/*
 * A singleton function object whose invoke is classesParticipantsModelImpl. It takes app model
 * output plus ClassesParticipants events and returns the participants state stream paired with
 * AppEvents.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.classes.details.participants.ClassesParticipants
import com.talsatro.perfectgym.classes.details.participants.classesParticipantsModelImpl
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import io.reactivex.Observable

internal object DIProvideClassesParticipantsModelClosure : (AppModelOutput, Observable<ClassesParticipants.Event>) -> Pair<Observable<ClassesParticipants.State>, Observable<AppEvent>> by ::classesParticipantsModelImpl
