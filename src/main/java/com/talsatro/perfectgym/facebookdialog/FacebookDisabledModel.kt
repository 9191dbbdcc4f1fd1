/*
 * Turns the dialog's view events into app events: the state is a single constant State, and each
 * CloseClicked becomes one FacebookDisabledDialogClicked.
 */
package com.talsatro.perfectgym.facebookdialog

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.facebookdialog.FacebookDisabled.Event
import com.talsatro.perfectgym.facebookdialog.FacebookDisabled.Event.CloseClicked
import com.talsatro.perfectgym.facebookdialog.FacebookDisabled.State
import com.talsatro.perfectgym.util.shareEventsForever

import io.reactivex.Observable

/**
 * This overload ignores the AppModelOutput and only forwards the events to the one-argument
 * version.
 */
fun facebookDisabledModelImpl(appModelOutput: AppModelOutput, eventS: Observable<Event>): Pair<Observable<State>, Observable<AppEvent>> =
        facebookDisabledModelImpl(eventS)

fun facebookDisabledModelImpl(eventS: Observable<Event>): Pair<Observable<State>, Observable<AppEvent>> {
    // just emits State once and then completes, because the dialog has nothing to show from state.
    val stateS = Observable.just<State>(State)

    val userEventS = eventS
            .ofType(CloseClicked::class.java)
            .map<AppEvent> { AppEvent.User.FacebookDisabledDialogClicked }

    return stateS to userEventS.shareEventsForever()
}
