/*
 * Builds the clubs screen's state stream and turns its screen events into app events. The first
 * overload takes the streams it needs from the app model output and passes them to the second. The
 * second picks the full or the filtered club list depending on guest status. It then combines that
 * list with location, the busy flag, guest status, units and favourite ids into a Clubs.State.
 * Club items are sorted by distance to the user and their distance is shown in the chosen length
 * units.
 */
package com.talsatro.perfectgym.clubs

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.ClubItem
import com.talsatro.perfectgym.data.DataType
import com.talsatro.perfectgym.data.DbClub
import com.talsatro.perfectgym.data.Location
import com.talsatro.perfectgym.data.UnitSystem
import com.talsatro.perfectgym.data.Units
import com.talsatro.perfectgym.data.formatted
import com.talsatro.perfectgym.data.isGuestS
import com.talsatro.perfectgym.units.formatDistance
import com.talsatro.perfectgym.util.Optional

import io.reactivex.Observable
import io.reactivex.functions.Function6

fun clubsModelImpl(appModelOutput: AppModelOutput, eventS: Observable<Clubs.Event>): Pair<Observable<Clubs.State>, Observable<AppEvent>> {
    return clubsModelImpl(
        eventS = eventS,
        currentFullListS = appModelOutput.clubs.currentFullListS,
        currentFilteredListS = appModelOutput.clubs.currentFilteredListS,
        favouriteClubsIdS = appModelOutput.clubs.favouriteClubS,
        isBusyS = appModelOutput.isBusyS,
        isGuestS = appModelOutput.account.isGuestS(),
        locationS = appModelOutput.locationS,
        unitsS = appModelOutput.unitsS
    )
}

fun clubsModelImpl(
    eventS: Observable<Clubs.Event>,
    currentFullListS: Observable<List<DbClub>>,
    currentFilteredListS: Observable<List<DbClub>>,
    favouriteClubsIdS: Observable<Set<Long>>,
    isBusyS: Observable<Boolean>,
    isGuestS: Observable<Boolean>,
    locationS: Observable<Optional<Location>>,
    unitsS: Observable<Units>
): Pair<Observable<Clubs.State>, Observable<AppEvent>> {
    // Guests see the full club list, signed-in users the filtered one
    val currentListS = isGuestS
        .switchMap { isGuest ->
            when (isGuest) {
                // switchMap drops the previous list subscription whenever guest status changes, so
                // a list that is no longer chosen stops feeding the state.
                false -> currentFilteredListS
                true -> currentFullListS
            }
        }
    // combineLatest emits nothing until all six sources have emitted at least once, then rebuilds
    // the whole state when any one of them changes. An empty location passes null on to both the
    // sort and the state. The filter is enabled only for a signed-in user when
    // DI.config.multiCompany is set.
    val stateS = Observable.combineLatest(
        currentListS,
        locationS,
        isBusyS,
        isGuestS,
        unitsS,
        favouriteClubsIdS,
        Function6<List<DbClub>, Optional<Location>, Boolean, Boolean, Units, Set<Long>, Clubs.State>
        { clubs, location, isBusy, isGuest, units, favouriteClubsId ->
            Clubs.State(
                clubItems = clubs.filterNotHidden().toClubItems(location.value, units.length, favouriteClubsId),
                isInProgress = isBusy,
                isFilterEnabled = !isGuest && DI.config.multiCompany,
                location = location.value
            )
        })
    val outputEventS = eventS.toAppEvents()

    return stateS to outputEventS
}

private fun Observable<Clubs.Event>.toAppEvents(): Observable<AppEvent> {
    val chooseClubDetailsS = this
        .ofType(Clubs.Event.ChooseClubDetails::class.java)
        .map { AppEvent.User.Clubs.ChooseClubDetails(it.clubId) }
    val chooseMapS = this
        .ofType(Clubs.Event.ChooseMap::class.java)
        .map { AppEvent.User.ChooseScreen(Screen.MAP, false, true) }
    val chooseFilterS = this
        .ofType(Clubs.Event.ChooseFilter::class.java)
        .map { AppEvent.User.ChooseScreen(Screen.CLUBS_FILTER, true, false) }
    // A single refresh request fans out into two Refresh events, Clubs first and then Trainers, so
    // one pull reloads both kinds of data.
    val refreshS = this
        .ofType(Clubs.Event.RefreshClubs::class.java)
        .flatMap { Observable.just(DataType.Clubs, DataType.Trainers) }
        .map { AppEvent.User.Refresh(it) }
    // All four branches subscribe to the same source, and each one keeps only its own event type,
    // so events of any other type produce nothing.
    return Observable.mergeArray<AppEvent>(chooseClubDetailsS, chooseMapS, chooseFilterS, refreshS)
}

/**
 * Sorts the clubs by distance to userLocation before mapping them, so the item order follows that
 * sort. A club is marked favourite when its id is in the given set, and the address and distance
 * stay null when the club has none.
 */
fun List<DbClub>.toClubItems(userLocation: Location?, lengthUnitSystem: UnitSystem, favouriteClubsIds: Set<Long>): List<ClubItem> =
    sortedByDistanceTo(userLocation).map {
        ClubItem(
            id = it.club.id,
            name = it.club.name,
            isFavourite = favouriteClubsIds.contains(it.club.id),
            address = it.club.address?.formatted,
            distanceFormatted = it.distance?.formatDistance(lengthUnitSystem)
        )
    }
