/*
 * Turns club, location, unit and favourite streams into the check-in club list state, and turns
 * each CheckIn event into a user check-in app event. The entry point only picks those streams out
 * of the app model output, so the implementation can be driven by plain streams.
 */
package com.talsatro.perfectgym.checkin

import com.talsatro.perfectgym.checkin.CheckInSelection.Event.CheckIn
import com.talsatro.perfectgym.checkin.CheckInSelection.State
import com.talsatro.perfectgym.clubs.filterNotHidden
import com.talsatro.perfectgym.clubs.toClubItems
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.DbClub
import com.talsatro.perfectgym.data.Location
import com.talsatro.perfectgym.data.Units
import com.talsatro.perfectgym.util.Optional

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

fun checkInSelectionModel(
    appModelOutput: AppModelOutput,
    eventS: Observable<CheckInSelection.Event>
): Pair<Observable<State>, Observable<AppEvent>> = appModelOutput.run {
    checkInSelectionModelImpl(
        eventS, clubs.currentMyMembershipListS,
        locationS, unitsS, clubs.favouriteClubS
    )
}

/**
 * No state is emitted until all four inputs have emitted at least once; after that, any change to
 * one of them rebuilds the whole item list. Events pass straight through, independent of state.
 */
fun checkInSelectionModelImpl(
    eventS: Observable<CheckInSelection.Event>,
    clubsS: Observable<List<DbClub>>,
    locationS: Observable<Optional<Location>>,
    unitsS: Observable<Units>,
    favouriteClubsIdS: Observable<Set<Long>>
): Pair<Observable<State>, Observable<AppEvent>> = Observables.combineLatest(clubsS, locationS, unitsS, favouriteClubsIdS) { club, location, units, favouriteClubsId ->
    State(clubItems = club.filterNotHidden().toClubItems(location.value, units.length, favouriteClubsId))
} to eventS.ofType(CheckIn::class.java).map { AppEvent.User.CheckInUser(it.clubId) }
