/*
 * Turns map UI events and app data streams into a Map.State stream plus a navigation AppEvent
 * stream. The first overload only pulls the needed streams out of AppModelOutput and forwards them
 * to the main builder. The builder filters the club list (members' filtered list, guests' full
 * list) to the visible camera area, sorts it against the user location and turns it into
 * MapClubItems. Those items drive both the camera scale and the selected club id, and the four
 * results are combined into each state. Navigation events come straight from the UI events and
 * never wait for state.
 */
package com.talsatro.perfectgym.clubs.map

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.clubs.ClubAndDistance
import com.talsatro.perfectgym.clubs.sortedByDistanceTo
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.DbClub
import com.talsatro.perfectgym.data.Location
import com.talsatro.perfectgym.data.LocationArea
import com.talsatro.perfectgym.data.MapClubItem
import com.talsatro.perfectgym.data.UnitSystem
import com.talsatro.perfectgym.data.Units
import com.talsatro.perfectgym.data.contains
import com.talsatro.perfectgym.data.formatted
import com.talsatro.perfectgym.data.isGuestS
import com.talsatro.perfectgym.units.formatDistance
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.getOptional
import com.talsatro.perfectgym.util.subscribeForever
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.Observables

/**
 * Added to the nearest club's distance to give the camera scale.
 */
const val DEFAULT_RADIUS_MARGIN = 220.0 //In meters

fun mapModelImpl(appModelOutput: AppModelOutput, eventS: Observable<Map.Event>): Pair<Observable<Map.State>, Observable<AppEvent>> = mapModelImpl(
    eventS = eventS,
    currentFullListS = appModelOutput.clubs.currentMapListS,
    currentFilteredListS = appModelOutput.clubs.currentFilteredMapVisibleListS,
    favouriteClubsIdS = appModelOutput.clubs.favouriteClubS,
    isGuestS = appModelOutput.account.isGuestS(),
    locationS = appModelOutput.locationS,
    unitsS = appModelOutput.unitsS
)

fun mapModelImpl(
    eventS: Observable<Map.Event>,
    currentFullListS: Observable<List<DbClub>>,
    currentFilteredListS: Observable<List<DbClub>>,
    favouriteClubsIdS: Observable<Set<Long>>,
    isGuestS: Observable<Boolean>,
    locationS: Observable<Optional<Location>>,
    unitsS: Observable<Units>
): Pair<Observable<Map.State>, Observable<AppEvent>> {

    val eventsS: Observable<AppEvent> = eventS.toAppEvents()

    // True only for non-guest users when the multi-company config flag is also set.
    val isAdvancedFilterEnabledS = isGuestS
        .map { isGuest -> isGuest.not() && DI.config.multiCompany }

    // switchMap drops the previously chosen list stream whenever the guest flag changes, so only
    // the list matching the current flag is emitted.
    val clubsS: Observable<List<DbClub>> = isGuestS
        .switchMap { isGuest ->
            if (isGuest.not()) currentFilteredListS
            else currentFullListS
        }

    val cameraChangeEventS = eventS.ofType(Map.Event.CameraChange::class.java)
    // Starting with an empty Optional lets the combine below emit before any camera move; an empty
    // area disables the area filter.
    val areaS = cameraChangeEventS.map { it.area.getOptional() }.startWith(null.getOptional())

    // Emits nothing until all five streams have emitted at least once.
    val mapClubItemsS = Observables.combineLatest(
        clubsS,
        locationS,
        areaS,
        unitsS,
        favouriteClubsIdS
    ) { clubItems, location, area, units, favouriteClubsId ->
        clubItems.toMapClubItems(
            userLocation = location.value,
            area = area.value,
            lengthUnitSystem = units.length,
            favouriteClubsId = favouriteClubsId
        )
    }

    // The items start as an empty list so a camera pair appears as soon as a location exists.
    // Example: clubs 1000 m and 3000 m away give scale 1000 + 220 = 1220 m. With no clubs the
    // scale is empty, and with no user location both halves of the pair are empty.
    val selectedCameraS = Observables.combineLatest(locationS, mapClubItemsS.startWith(emptyList<MapClubItem>())) { userLocationOpt, mapClubItems ->
        userLocationOpt.value?.let { userLocation ->
            val nearestClubDistance = mapClubItems.map { it.location }
                .map { SphericalUtil.computeDistanceBetween(LatLng(it.latitude, it.longitude), LatLng(userLocation.latitude, userLocation.longitude)) }
                .minOrNull()?.plus(DEFAULT_RADIUS_MARGIN)
            userLocationOpt to nearestClubDistance.getOptional()
        } ?: (userLocationOpt to null.getOptional())
    }

    val selectClubEventS = eventS.ofType(Map.Event.SelectClub::class.java)
    val selectedClubIdS = composeSelectedClubIdS(selectClubEventS, mapClubItemsS)

    val stateS = Observables.combineLatest(
        isAdvancedFilterEnabledS,
        mapClubItemsS,
        selectedCameraS,
        selectedClubIdS
    ) { isAdvancedFilterEnabled, mapClubs, camera, selectedClubId ->
        Map.State(
            isFilterEnabled = isAdvancedFilterEnabled,
            mapClubItems = mapClubs,
            userLocation = camera.first.value,
            scale = camera.second.value,
            selectedClubId = selectedClubId.value
        )
    }
    return stateS to eventsS
}

/**
 * The relay starts empty and stores each user selection directly. Each new item list then rewrites
 * it: the selection is kept if its id is still in the list, otherwise the first item's id is used,
 * or empty for an empty list. Example: selected 5 with ids [3, 5] stays 5; with ids [3, 7] it
 * becomes 3.
 */
private fun composeSelectedClubIdS(
    selectClubEventS: Observable<Map.Event.SelectClub>,
    mapClubItemsS: Observable<List<MapClubItem>>
): Observable<Optional<Long>> {
    val selectedClubIdRelay: BehaviorRelay<Optional<Long>> = BehaviorRelay.createDefault(Optional<Long>(null))
    selectClubEventS.map { it.clubId.getOptional() }.subscribeForever(selectedClubIdRelay)

    mapClubItemsS.withLatestFrom(selectedClubIdRelay, BiFunction { mapClubs, (selectedClubId) ->
        val mapClubsIds = mapClubs.map { it.id }
        if (selectedClubId in mapClubsIds) Optional(selectedClubId)
        else Optional(mapClubsIds.firstOrNull())
    }).subscribeForever(selectedClubIdRelay)
    return selectedClubIdRelay
}

/**
 * Only these three event types leave the model; CameraChange and SelectClub are used inside it.
 * The list screen is chosen with clear set and stack unset, the filter screen with stack set and
 * clear unset.
 */
private fun Observable<Map.Event>.toAppEvents(): Observable<AppEvent> = Observable.merge(
    ofType(Map.Event.ChooseClubDetails::class.java).map { AppEvent.User.Clubs.ChooseClubDetails(it.clubId) },
    ofType(Map.Event.ChooseList::class.java).map { AppEvent.User.ChooseScreen(screen = Screen.CLUBS, stack = false, clear = true) },
    ofType(Map.Event.ChooseFilter::class.java).map { AppEvent.User.ChooseScreen(screen = Screen.CLUBS_FILTER, stack = true, clear = false) }
)

/**
 * A null area keeps every club; a null user location is still passed on to the sort.
 */
private fun List<DbClub>.toMapClubItems(
    userLocation: Location?,
    area: LocationArea?,
    lengthUnitSystem: UnitSystem,
    favouriteClubsId: Set<Long>
): List<MapClubItem> = this
    .filter { area == null || area.contains(Location(it.latitude, it.longitude)) }
    .sortedByDistanceTo(userLocation)
    .map { it.toItem(lengthUnitSystem, favouriteClubsId) }

/**
 * A missing address becomes an empty string, and distanceFormatted stays null when no distance is
 * known.
 */
private fun ClubAndDistance.toItem(
    lengthUnitSystem: UnitSystem,
    favouriteClubsId: Set<Long>
): MapClubItem = MapClubItem(
    id = club.id,
    name = club.name,
    address = club.address?.formatted ?: "",
    location = Location(club.latitude, club.longitude),
    distanceFormatted = distance?.formatDistance(lengthUnitSystem),
    isFavourite = favouriteClubsId.contains(club.id)
)
