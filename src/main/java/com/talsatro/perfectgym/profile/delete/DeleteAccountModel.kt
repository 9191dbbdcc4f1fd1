/*
 * Turns delete-account screen events into app events. Each GoBack becomes a ChooseScreen(BACK)
 * request, and the state stream emits the single State object once.
 */
package com.talsatro.perfectgym.profile.delete

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.profile.delete.DeleteAccount.Event
import com.talsatro.perfectgym.util.BACK
import io.reactivex.Observable
import io.reactivex.rxkotlin.ofType

fun deleteAccountModel(
    appModelOutput: AppModelOutput,
    eventS: Observable<Event>
): Pair<Observable<DeleteAccount.State>, Observable<AppEvent>> {
    return deleteAccountModelImpl(eventS)
}

fun deleteAccountModelImpl(eventS: Observable<Event>): Pair<Observable<DeleteAccount.State>, Observable<AppEvent>> {
    // State carries no data, so one emission is all a renderer can receive.
    val state = Observable.just(DeleteAccount.State)
    // ofType drops any other Event subtype, and the explicit map type widens each result to
    // AppEvent.
    val appEvent = eventS.ofType<Event.GoBack>().map<AppEvent> { AppEvent.User.ChooseScreen(BACK) }
    return state to appEvent
}
