/*
 * Turns app data and screen events into the trainer filter model, which is a pair of streams. The
 * first is a state stream of visible clubs, and the second is a stream of app events, one per club
 * the user chooses. The internal entry point takes its input streams from the app output, while
 * the implementation accepts them directly.
 */
package com.talsatro.perfectgym.pt.filter

import com.talsatro.perfectgym.clubs.filterNotHidden
import com.talsatro.perfectgym.clubs.toClubItems
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.DbClub
import com.talsatro.perfectgym.data.Location
import com.talsatro.perfectgym.data.Units
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.shareEventsForever

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType

internal fun ptTrainersFilterModel(
        appModelOutput: AppModelOutput,
        eventS: Observable<PtTrainersFilter.Event>
) = ptTrainersFilterModelImpl(
        eventS,
        appModelOutput.clubs.currentMyMembershipListS,
        appModelOutput.locationS,
        appModelOutput.unitsS,
        appModelOutput.clubs.favouriteClubS
)

internal fun ptTrainersFilterModelImpl(
        eventS: Observable<PtTrainersFilter.Event>,
        clubsS: Observable<List<DbClub>>,
        locationS: Observable<Optional<Location>>,
        unitsS: Observable<Units>,
        favouriteClubsIdS: Observable<Set<Long>>
): Pair<Observable<PtTrainersFilter.State>, Observable<AppEvent>> {
    // Only ChooseClub events pass this filter, and their ids are shared through
    // shareEventsForever.
    val clubIdS: Observable<Long> = eventS.ofType<PtTrainersFilter.Event.ChooseClub>().map { it.id }
            .shareEventsForever()

    // Emits nothing until all four inputs have emitted at least once, then rebuilds the whole list
    // on any change, dropping hidden clubs first.
    val stateS: Observable<PtTrainersFilter.State> = Observables.combineLatest(
            clubsS,
            locationS,
            unitsS,
            favouriteClubsIdS
    ) { clubs, location, units, favouriteClubsId ->
        PtTrainersFilter.State(clubs.filterNotHidden().toClubItems(location.value, units.length, favouriteClubsId))
    }
    // The pair holds the state stream first and the event stream second.
    return stateS to clubIdS.map<AppEvent> { AppEvent.User.Trainers.ChooseClub(it) }
}
