/*
 * Turns the unavailable-company dialog's event stream into a constant single-state stream plus app
 * events: pressing OK becomes a request to switch to the membership screen.
 */
package com.talsatro.perfectgym.available

import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.available.CompanyUnavailable.Event
import com.talsatro.perfectgym.available.CompanyUnavailable.Event.OkClicked
import com.talsatro.perfectgym.available.CompanyUnavailable.State
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.util.shareEventsForever

import io.reactivex.Observable

fun companyUnavailableModel(appModelOutput: AppModelOutput, eventS: Observable<Event>): Pair<Observable<State>, Observable<AppEvent>> =
        companyUnavailableModelImpl(eventS)

fun companyUnavailableModelImpl(eventS: Observable<Event>): Pair<Observable<State>, Observable<AppEvent>> {
    // The screen has no changing data, so a single State object is emitted and the stream
    // completes.
    val stateS = Observable.just<State>(State)

    val userEventS = eventS
            .ofType(OkClicked::class.java)
            .map<AppEvent> {
                AppEvent.User.ChooseScreen(Screen.MEMBERSHIP, false, true)
            }

    // Returns the state stream first and the shared app-event stream second.
    return stateS to userEventS.shareEventsForever()
}
