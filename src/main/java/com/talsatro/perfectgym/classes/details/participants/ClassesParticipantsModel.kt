/*
 * Builds the participants screen model. The state stream is recomputed whenever the selected
 * class, its participant list or the busy flag emits. The second stream maps screen events to app
 * events.
 */
package com.talsatro.perfectgym.classes.details.participants

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.DataType
import com.talsatro.perfectgym.data.DbClassesParticipant
import com.talsatro.perfectgym.data.FullClassesDetails
import com.talsatro.perfectgym.util.Optional

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

/**
 * Takes the selected class and its participants from the app model's classes output, plus the
 * global busy flag, and delegates to the overload below.
 */
fun classesParticipantsModelImpl(
    appModelOutput: AppModelOutput,
    eventS: Observable<ClassesParticipants.Event>
): Pair<Observable<ClassesParticipants.State>, Observable<AppEvent>> =
    with(appModelOutput.classes) {
        classesParticipantsModelImpl(
            selectedClassS,
            selectedClassesParticipantsS,
            appModelOutput.isBusyS,
            eventS
        )
    }

/**
 * combineLatest emits nothing until all three inputs have emitted. The anonymous count is
 * attendeesCount minus named participants, floored at zero: 12 attendees with 9 named gives 3, and
 * no selected class gives 0 - 9, coerced to 0.
 */
fun classesParticipantsModelImpl(
    selectedClassesS: Observable<Optional<FullClassesDetails>>,
    participantsS: Observable<List<DbClassesParticipant>>,
    isBusyS: Observable<Boolean>,
    eventS: Observable<ClassesParticipants.Event>
): Pair<Observable<ClassesParticipants.State>, Observable<AppEvent>> =
    Observables.combineLatest(
        selectedClassesS,
        participantsS,
        isBusyS
    ) { classes, participants, busy ->
        ClassesParticipants.State(
            participants = participants,
            anonymousParticipantsNumber = ((classes.value?.attendeesCount ?: 0) - participants.size).coerceAtLeast(0),
            isInProgress = busy
        )
    } to
            Observable.merge(
                eventS.ofType(ClassesParticipants.Event.Refresh::class.java).map {
                    AppEvent.User.Refresh(DataType.ClassesParticipants)
                },
                eventS.ofType(ClassesParticipants.Event.ShowInstagramProfile::class.java).map {
                    AppEvent.User.Classes.ShowInstagramProfile(it.url)
                }
            )
