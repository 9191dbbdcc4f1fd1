/*
 * Turns the join-game screen's user events and its data streams into a stream of view states and a
 * stream of app events. Each emission of the game activity, the tracking-service list or the item
 * selection picks one of four flow states. That state drives both what the screen shows and what a
 * Confirm event does. A Confirm either navigates or emits a join request for the game type
 * carrying the chosen service id.
 */
package com.talsatro.perfectgym.clubgames

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.clubgames.FlowState.*
import com.talsatro.perfectgym.clubgames.JoinGame.State
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.ClubGameType
import com.talsatro.perfectgym.data.TrackingService
import com.talsatro.perfectgym.data.translated
import com.talsatro.perfectgym.util.BACK
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.mapToLatestFrom
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.util.shareStatesForever
import com.talsatro.perfectgym.util.startWithNull
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

/**
 * Returns the view-state stream first and the merged navigation and join events second.
 */
fun gameJoinModelImpl(
        gameType: ClubGameType,
        gameIdS: Observable<Long>,
        gameActivityS: Observable<String>,
        trackingServicesS: Observable<List<TrackingService>>,
        eventS: Observable<JoinGame.Event>,
        isBusyS: Observable<Boolean>
): Pair<Observable<JoinGame.State>, Observable<AppEvent>> {

    // Starting with null lets the combineLatest below emit before the user has picked any item;
    // the id is read back through `.value` as an optional.
    val selectedIdS = eventS.ofType(JoinGame.Event.SelectItem::class.java)
            .map { it.id }
            .startWithNull()

    // Recomputes the flow state whenever the activity, the service list or the selection changes,
    // so a service disconnecting while the screen is open moves it to another case at once.
    val flowStateS = Observables
            .combineLatest(
                    gameActivityS,
                    trackingServicesS,
                    selectedIdS
            ) { id, options, selectedId ->
                val connectedServices = options.filter { it.isConnected }

                when {
                    // An empty service list, not a list with nothing connected, is what means no
                    // service is needed; a non-empty list with no connected entries falls to the
                    // next case.
                    options.isEmpty() -> NoServiceNeeded
                    connectedServices.isEmpty() -> NoServiceConnected(id, options)
                    connectedServices.size == 1 -> OneServiceConnected(connectedServices.first())
                    else -> {
                        // Keep the selection only while the selected service is still connected
                        val selectedServiceId = selectedId.value
                                ?.takeIf { connectedServices.map { it.id }.contains(it) }
                        // Example: services A and B are connected and the user picked C, which has
                        // since disconnected; the selection becomes null, so the view shows
                        // nothing selected.
                        ManyServicesConnected(id, connectedServices, selectedServiceId)
                    }
                }
            }
            .startWith(Empty)
            .shareStatesForever()

    // Pairs each Confirm with the latest flow state; a Confirm while the state is still Empty
    // matches none of the branches below and is dropped.
    val confirmS = eventS
            .ofType(JoinGame.Event.Confirm::class.java)
            .mapToLatestFrom(flowStateS)

    val cancelScreenS = eventS
            .ofType(JoinGame.Event.Cancel::class.java)
            .map { BACK }

    // Confirming with no connected service sends the user to the integrations screen instead of
    // joining.
    val noServiceScreenS = confirmS
            .ofType(NoServiceConnected::class.java)
            .map { Screen.INTEGRATIONS }

    val screenEventS = Observable.merge(cancelScreenS, noServiceScreenS)
            .map { AppEvent.User.ChooseScreen(it, false) }

    // Mapped to Unit only to mark the confirm; it becomes a null service id in the join event.
    val noServiceNeededS = confirmS
            .ofType(NoServiceNeeded::class.java)
            .map { }

    val oneServiceIdS = confirmS
            .ofType(OneServiceConnected::class.java)
            .map { it.service.id }

    val manyServicesSelectedS = confirmS
            .ofType(ManyServicesConnected::class.java)
            .map { it.selectedServiceId.optional }

    // A confirm with several connected services but no selection is dropped here, so nothing
    // happens until an item is picked.
    val selectedServiceS = manyServicesSelectedS.filterNotNull()

    // Each join request takes the game id current at confirm time; a confirm before gameIdS has
    // emitted produces no event.
    val joinEventS = Observable.merge(
            noServiceNeededS.map { null.optional },
            oneServiceIdS.map { it.optional },
            selectedServiceS.map { it.optional }
    )
            .withLatestFrom(gameIdS) { serviceId, gameId ->
                AppEvent.User.Games.JoinGame(gameType, gameId, serviceId.value)
            }

    // The busy flag feeds only the view, so a change of busyness re-renders the same flow state
    // with a new progress flag.
    val viewStateS = Observables.combineLatest(
            flowStateS,
            isBusyS
    ) { joinType, isBusy -> joinType.toViewState(gameType, isBusy) }
            .shareStatesForever()

    return viewStateS to Observable.merge(screenEventS, joinEventS)
}

/**
 * Builds the translated screen text for each flow state; only the many-services case enables item
 * selection and passes the selection through.
 */
private fun FlowState.toViewState(gameType: ClubGameType, isBusy: Boolean) = when (this) {
    // Before the first real flow state arrives, the screen gets a State with all default values.
    Empty -> State()
    NoServiceNeeded -> State(
            title = DI.translate(R.string.android_club_games_join_no_services_title),
            description = DI.translate(R.string.android_club_games_join_no_services_description, null, gameType.translated),
            confirmation = DI.translate(R.string.android_club_games_join_confirm_button, null, gameType.translated),
            comment = DI.translate(R.string.android_club_games_join_one_shot_text, null, gameType.translated),
            thumbUp = true,
            isInProgress = isBusy
    )
    is NoServiceConnected -> State(
            title = DI.translate(R.string.android_common_not_configured_tracking_service, null, activity),
            description = DI.translate(R.string.android_club_games_join_not_connected_description, null, gameType.translated),
            confirmation = DI.translate(R.string.android_common_go_to_apps),
            items = notConnectedServices.map { it.toViewItem() },
            isInProgress = isBusy
    )
    is OneServiceConnected -> State(
            title = DI.translate(R.string.android_club_games_join_selected_title),
            description = DI.translate(R.string.android_club_games_join_description_another_app),
            items = listOf(service.toViewItem()),
            confirmation = DI.translate(R.string.android_club_games_join_confirm_button, null, gameType.translated),
            comment = DI.translate(R.string.android_club_games_join_one_shot_text, null, gameType.translated),
            isInProgress = isBusy
    )
    is ManyServicesConnected -> State(
            title = DI.translate(R.string.android_club_games_join_connected_title, null, activity),
            description = DI.translate(R.string.android_club_games_join_description_another_app),
            items = connectedServices.map { it.toViewItem() },
            itemSelectionEnabled = true,
            itemSelected = selectedServiceId,
            confirmation = DI.translate(R.string.android_club_games_join_confirm_button, null, gameType.translated),
            comment = DI.translate(R.string.android_club_games_join_one_shot_text, null, gameType.translated),
            isInProgress = isBusy
    )
}

/**
 * Maps a service to the list row model by its id, type and icon URL.
 */
fun TrackingService.toViewItem(): JoinGameWizardView.TrackingServiceItem =
        JoinGameWizardView.TrackingServiceItem(id, type, iconUrl)
