/*
 * Builds the classes filter screen model, turning UI events and app-wide streams into a stream of
 * screen State and a stream of AppEvent. The working club selection lives in chosenClubIdRelay and
 * the working favourites settings live in favouritesSettingsRelay. Screen start reloads both from
 * saved app data, and checkbox, club and favourite toggles then rewrite them. State combines
 * available clubs, the working selection, location, units, favourite ids and settings. A save
 * turns the working values into app events and navigates back.
 */
package com.talsatro.perfectgym.classes.filter

import com.talsatro.perfectgym.account.mapToSelectedCompanyId
import com.talsatro.perfectgym.classes.filter.ClassesFilter.Event
import com.talsatro.perfectgym.classes.filter.ClassesFilter.State
import com.talsatro.perfectgym.clubs.filterAvailable
import com.talsatro.perfectgym.clubs.sortedByDistanceTo
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.ClassesFilter as DbClassesFilter
import com.talsatro.perfectgym.data.DbClub
import com.talsatro.perfectgym.data.DbFavouritesSettings
import com.talsatro.perfectgym.data.Location
import com.talsatro.perfectgym.data.RemoteAccountDetails
import com.talsatro.perfectgym.data.UnitSystem
import com.talsatro.perfectgym.data.Units
import com.talsatro.perfectgym.data.formatted
import com.talsatro.perfectgym.units.formatDistance
import com.talsatro.perfectgym.util.BACK
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.mapToLatestFrom
import com.talsatro.perfectgym.util.pairWithLatestFrom
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.shareStatesForever
import com.talsatro.perfectgym.util.subscribeForever
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType

/**
 * Picks each input stream out of appModelOutput and passes it to classesFilterModelImpl, returning
 * that function's state and app-event pair unchanged.
 */
fun classesFilterModel(appModelOutput: AppModelOutput, eventS: Observable<ClassesFilter.Event>) = classesFilterModelImpl(
        eventS = eventS,
        clubsS = appModelOutput.clubs.currentFullListS,
        classesFilterS = appModelOutput.classes.currentFilterS,
        favouriteClubsIdS = appModelOutput.clubs.favouriteClubS,
        remoteAccountS = appModelOutput.account.activeRemoteAccountsS,
        locationS = appModelOutput.locationS,
        unitsS = appModelOutput.unitsS,
        favouritesSettingsS = appModelOutput.favourites.settingsS
)

/**
 * Returns the screen State stream first and the AppEvent stream second.
 */
fun classesFilterModelImpl(
        eventS: Observable<ClassesFilter.Event>,
        clubsS: Observable<List<DbClub>>,
        classesFilterS: Observable<DbClassesFilter>,
        favouriteClubsIdS: Observable<Set<Long>>,
        remoteAccountS: Observable<List<RemoteAccountDetails>>,
        locationS: Observable<Optional<Location>>,
        unitsS: Observable<Units>,
        favouritesSettingsS: Observable<DbFavouritesSettings>
): Pair<Observable<ClassesFilter.State>, Observable<AppEvent>> {
    // Holds the unsaved selection and starts as an empty list, so a club click before any other
    // selection still pairs with a value and adds that club.
    val chosenClubIdRelay = BehaviorRelay.createDefault<List<Long>>(emptyList())

    // Has no default, so settings toggles, save events and State all wait until
    // favouritesSettingsS delivers a first value.
    val favouritesSettingsRelay = BehaviorRelay.create<DbFavouritesSettings>()
    // Typed as Consumer so the relays can be handed straight to subscribeForever as sinks.
    val favouritesSettingsConsumer: Consumer<DbFavouritesSettings> = favouritesSettingsRelay
    val chosenClubIdConsumer: Consumer<List<Long>> = chosenClubIdRelay

    favouritesSettingsS.subscribeForever(favouritesSettingsConsumer)

    val saveFiltersEventS = eventS.ofType<Event.SaveFilters>().map { }.shareEventsForever()

    val screenStartS = eventS.ofType<Event.ClassesFiltersScreenStart>().shareEventsForever()

    // Each screen start reloads the latest stored settings into the relay, dropping any toggles
    // that were never saved.
    screenStartS
            .mapToLatestFrom(favouritesSettingsS)
            .subscribeForever(favouritesSettingsConsumer)

    val selectedCompanyIdS = remoteAccountS.mapToSelectedCompanyId()

    // Keeps only clubs available for the selected company; distinctUntilChanged stops identical
    // lists from re-emitting downstream.
    val availableClubsS =
            Observables.combineLatest(clubsS, selectedCompanyIdS) { clubs, optionalCompanyId ->
                clubs.filterAvailable(optionalCompanyId.value)
            }
                    .distinctUntilChanged()
                    .shareStatesForever()

    val availableClubIdsS = availableClubsS
            .map { availableClubs -> availableClubs.map { it.id } }
            .shareStatesForever()

    // Check-all replaces the selection with every available club id.
    eventS.ofType<Event.CheckAllClubsClick>()
            .mapToLatestFrom(availableClubIdsS)
            .subscribeForever(chosenClubIdConsumer)

    eventS.ofType<Event.UncheckAllClubsClick>().map { emptyList<Long>() }.subscribeForever(chosenClubIdConsumer)

    val changeFavouriteClubsSettingsS = eventS.ofType<Event.ChangeFavouriteClubsSettings>()
            .map { it.enabled }
            .shareEventsForever()

    val changeFavouriteTrainersSettingsS = eventS.ofType<Event.ChangeFavouriteTrainersSettings>()
            .map { it.enabled }
            .shareEventsForever()

    val changeFavouriteClassesSettingsS = eventS.ofType<Event.ChangeFavouriteClassesSettings>()
            .map { it.enabled }
            .shareEventsForever()

    // Turning favourite clubs off clears the selection, while turning it on replaces the selection
    // with the favourite ids. For example, favourites {4, 7} give [4, 7] whatever was chosen
    // before.
    changeFavouriteClubsSettingsS
            .filter { !it }
            .map { emptyList<Long>() }
            .subscribeForever(chosenClubIdConsumer)

    changeFavouriteClubsSettingsS
            .filter { it }
            .mapToLatestFrom(favouriteClubsIdS)
            .map { it.toList() }
            .subscribeForever(chosenClubIdConsumer)


    // Drops saved ids that are no longer available and treats a null saved list as empty. For
    // example, saved [1, 2, 5] with available [1, 2, 3] gives [1, 2].
    val selectedClubIdsS = Observables.combineLatest(classesFilterS, availableClubIdsS) { classesFilter, clubIds ->
        classesFilter.selectedClubsIds.orEmpty().filter { clubIds.contains(it) }
    }
            .distinctUntilChanged()
            .shareStatesForever()

    // Screen start resets the working selection to the saved, still-available clubs.
    screenStartS
            .mapToLatestFrom(selectedClubIdsS)
            .subscribeForever(chosenClubIdConsumer)

    eventS.ofType<Event.ClubItemClicked>()
            .map { it.clubId }
            .pairWithLatestFrom(chosenClubIdRelay)
            .map { (clubId, chosenCLubIds) ->
                val mutableList = chosenCLubIds.toMutableList()
                // Toggles membership, so a club id is never added twice. For example, with [1, 3],
                // clicking 3 gives [1] and clicking 4 gives [1, 3, 4].
                if (chosenCLubIds.contains(clubId)) mutableList.remove(clubId) else mutableList.add(clubId)
                mutableList
            }
            .subscribeForever(chosenClubIdConsumer)

    // Each toggle copies the relay's current settings with one flag changed and writes the result
    // back to the same relay, so earlier toggles are kept. The favourite-clubs toggle also changes
    // the selection, through the subscriptions above.
    changeFavouriteTrainersSettingsS
            .pairWithLatestFrom(favouritesSettingsRelay)
            .map { (enableTrainers, settings) ->
                settings.copy(isFavouriteTrainersEnabled = enableTrainers)
            }
            .subscribeForever(favouritesSettingsConsumer)

    changeFavouriteClassesSettingsS
            .pairWithLatestFrom(favouritesSettingsRelay)
            .map { (enableClasses, settings) ->
                settings.copy(isFavouriteClassesEnabled = enableClasses)
            }
            .subscribeForever(favouritesSettingsConsumer)

    changeFavouriteClubsSettingsS
            .pairWithLatestFrom(favouritesSettingsRelay)
            .map { (enableClubs, settings) ->
                settings.copy(isFavouriteClubsEnabled = enableClubs)
            }
            .subscribeForever(favouritesSettingsConsumer)

    // On save, emits the working favourites settings as a filter event.
    val saveFiltersAppEventS = saveFiltersEventS
            .mapToLatestFrom(favouritesSettingsRelay)
            .map<AppEvent> { AppEvent.User.Classes.SetFavouritesFilter(it) }
            .shareEventsForever()

    // take(1) limits the saved selection to its first value, and the relay supplies every later
    // change.
    val chosenClubIdS = Observable.merge(
            selectedClubIdsS.take(1), // Initial only
            chosenClubIdRelay
    ).shareStatesForever()

    val refreshSelectedClubIdsS = eventS.ofType<Event.RefreshSelectedClubIds>()

    // Every selection change, and each refresh event carrying the latest chosenClubIdS value,
    // becomes a SelectClubIdList event. This stream reaches the output only through
    // saveFiltersWithSelectionS.
    val updateSelectionAppEventS = Observable.merge(
            chosenClubIdRelay,
            refreshSelectedClubIdsS
                    .mapToLatestFrom(chosenClubIdS)
                    .shareEventsForever()
    ).map<AppEvent> { AppEvent.User.SelectClubIdList(it) }

    // Each save maps to the most recent selection event, so the selection is sent only when
    // saving.
    val saveFiltersWithSelectionS = saveFiltersEventS.mapToLatestFrom(updateSelectionAppEventS)

    // A single save produces three app events: navigate back, the selection, and the favourites
    // filter.
    val allAppEventsS =
            Observable.merge<AppEvent>(
                    saveFiltersEventS.map<AppEvent> { AppEvent.User.ChooseScreen(BACK) },
                    saveFiltersWithSelectionS,
                    saveFiltersAppEventS
            ).shareEventsForever()

    // The last flag compares counts only. For example, three available clubs and chosen [1, 2, 3]
    // give true, and an empty club list with an empty selection also gives true.
    val stateS = Observables.combineLatest(
            availableClubsS,
            chosenClubIdRelay,
            locationS,
            unitsS,
            favouriteClubsIdS,
            favouritesSettingsRelay
    ) { clubs, chosenClubIds, location, units, favourites, settings ->
        State(
                clubs.toClassesFilterClubItems(location.value, chosenClubIds, units.length, favourites),
                settings.isFavouriteClassesEnabled,
                settings.isFavouriteClubsEnabled,
                settings.isFavouriteTrainersEnabled,
                clubs.size == chosenClubIds.size
        )
    }

    return stateS to allAppEventsS
}

/**
 * Orders clubs by distance to userLocation and formats each distance in the given unit system.
 * Distance text is null when no distance is computed, and isChecked is false when selectedClubs is
 * null.
 */
fun List<DbClub>.toClassesFilterClubItems(userLocation: Location?, selectedClubs: List<Long>?, lengthUnitSystem: UnitSystem, favourites: Set<Long>) =
        sortedByDistanceTo(userLocation)
                .map { clubDistance ->
                    ClassesFilterClubItem(
                            id = clubDistance.club.id,
                            name = clubDistance.club.name,
                            address = clubDistance.club.address?.formatted,
                            distanceFormatted = clubDistance.distance?.let { distance -> distance.formatDistance(lengthUnitSystem) },
                            isChecked = selectedClubs?.contains(clubDistance.club.id) ?: false,
                            isFavourite = favourites.contains(clubDistance.club.id)
                    )
                }
