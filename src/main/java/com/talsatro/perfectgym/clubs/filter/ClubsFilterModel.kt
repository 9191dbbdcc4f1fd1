/*
 * Builds the filter model as a pair of streams. The state stream mirrors the app's current filter,
 * and the event stream turns user choices into app-level events. The first overload only pulls the
 * filter stream out of the app output.
 */
package com.talsatro.perfectgym.clubs.filter

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.ClubsFilterType
import io.reactivex.Observable
import kotlin.Pair

fun clubsFilterModelImpl(
    appModelOutput: AppModelOutput,
    eventS: Observable<ClubsFilter.Event>
): Pair<Observable<ClubsFilter.State>, Observable<AppEvent>> {
    return clubsFilterModelImpl(appModelOutput.clubs.currentFilterS, eventS)
}

fun clubsFilterModelImpl(
    currentFilterS: Observable<ClubsFilterType>,
    eventS: Observable<ClubsFilter.Event>
): Pair<Observable<ClubsFilter.State>, Observable<AppEvent>> {
    val stateS = currentFilterS
        .map { filter -> ClubsFilter.State(filter) }

    // Events other than ChooseClubs are dropped, and the cast widens each result to AppEvent.
    val outputEventS = eventS
        .ofType(ClubsFilter.Event.ChooseClubs::class.java)
        .map { event -> AppEvent.User.Clubs.ChooseClubsFilter(event.filter) as AppEvent }

    return stateS to outputEventS
}
