/*
 * Builds the integration details model from the selected tracking service and the screen's events.
 * Several streams each produce full State values, and they are merged into one state stream. That
 * stream also feeds a BehaviorRelay, so a configuration switch can patch the latest state. A
 * second stream turns switch and disconnect-confirm events into AppEvents.
 */
package com.talsatro.perfectgym.profile.integrations.details

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.TrackingServiceWithConfigurations
import com.talsatro.perfectgym.profile.integrations.details.IntegrationDetails.Event
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.mapToLatestFrom
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.util.shareStatesForever
import com.talsatro.perfectgym.util.subscribeForever
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.rxkotlin.ofType

fun integrationDetailsModelImpl(
    appModelOutput: AppModelOutput,
    eventS: Observable<IntegrationDetails.Event>
): Pair<Observable<IntegrationDetails.State>, Observable<AppEvent>> = with(appModelOutput) {
    // Takes the selected service stream from the app output's integrations and delegates to the
    // overload below.
    integrationDetailsModelImpl(
        selectedTrackingServiceS = integrations.selectedTrackingServiceS,
        eventS = eventS
    )
}

fun integrationDetailsModelImpl(
    selectedTrackingServiceS: Observable<Optional<TrackingServiceWithConfigurations>>,
    eventS: Observable<IntegrationDetails.Event>
): Pair<Observable<IntegrationDetails.State>, Observable<AppEvent>> {
    // Holds the last emitted state, starting from the default State, so switch events have a
    // configuration list to patch.
    val stateRelay = BehaviorRelay.createDefault(IntegrationDetails.State())

    val switchConfigurationS = eventS.ofType<Event.SwitchConfiguration>()

    // Emits false on every selected-service emission and true on every switch event, so a switch
    // stays pending until the service stream next emits.
    val isSwitchInProgressS =
        Observable.merge(
            selectedTrackingServiceS.map { false },
            switchConfigurationS.map { true }
        )

    val isSwitchInProgressShreS = isSwitchInProgressS.shareStatesForever()

    // Starts false, is true from a switch event, and goes back to false when the pending flag
    // drops.
    val isUiEnabledS =
        Observable.merge(
            switchConfigurationS.map { true },
            isSwitchInProgressShreS.filter { !it }
        ).startWith(false)

    val isUiEnabledShreS = isUiEnabledS.shareStatesForever()

    // Unwraps present services and drops consecutive equal ones.
    val selectedTrackingServiceWithoutConfigurationChangedS =
        selectedTrackingServiceS
            .filterNotNull()
            .distinctUntilChanged()

    // Selected service updates are shown only while no configuration switch is pending
    val openingStateS =
        selectedTrackingServiceWithoutConfigurationChangedS
            .filter { !isUiEnabledShreS.blockingFirst() }
            .map { it.toState() }

    // Flips one configuration optimistically. With configurations 1 and 2, SwitchConfiguration(2,
    // true) turns on only id 2 and sets isInProgress.
    val configurationSwitchedStateS =
        switchConfigurationS
            .withLatestFrom(stateRelay) { switchConfiguration, state ->
                state.copy(
                    activitiesConfigurations = state.activitiesConfigurations.map {
                        if (it.id != switchConfiguration.id) it
                        else it.copy(isTurnedOn = switchConfiguration.turnOn)
                    },
                    isInProgress = true
                )
            }

    // When the service stream ends a pending switch, rebuilds state from the latest service with
    // isInProgress false.
    val switchedStateS =
        isSwitchInProgressShreS
            .filter { !it }
            .mapToLatestFrom(selectedTrackingServiceWithoutConfigurationChangedS)
            .map { it.toState() }

    val stateS =
        Observable.merge(
            openingStateS,
            configurationSwitchedStateS,
            switchedStateS
        )

    val disconnectDialogVisibilityChangeS =
        eventS.ofType<Event.DisconnectIntegration>().map { true }

    // DisconnectIntegration shows the dialog, and Confirm or Cancel hides it. As withLatestFrom
    // works, these events are dropped until a service has been emitted.
    val disconnectDialogVisibilityS =
        Observable.merge(
            disconnectDialogVisibilityChangeS,
            eventS.ofType<Event.ConfirmDisconnection>().map { false },
            eventS.ofType<Event.CancelDisconnection>().map { false }
        ).withLatestFrom(selectedTrackingServiceWithoutConfigurationChangedS) { isDisconnectDialogVisible, selectedTrackingService ->
            selectedTrackingService.toState(isDisconnectDialogVisible = isDisconnectDialogVisible)
        }

    // On confirmation, takes the latest service's connection id and drops the event if the id is
    // null.
    val disconnectedConnectionIdS =
        eventS
            .ofType<Event.ConfirmDisconnection>()
            .mapToLatestFrom(selectedTrackingServiceWithoutConfigurationChangedS)
            .map { it.trackingService?.connectionId.optional }
            .filterNotNull()

    // Shows progress once a disconnect is confirmed and clears it when the service stream next
    // emits.
    val disconnectInProgressVisibilityS =
        Observable.merge(
            disconnectedConnectionIdS.map { true },
            isSwitchInProgressShreS.filter { !it }
        ).withLatestFrom(selectedTrackingServiceWithoutConfigurationChangedS) { isInProgress, state ->
            state.toState(isInProgress = isInProgress)
        }

    val finalStateObservable =
        Observable.mergeArray(
            stateS,
            disconnectDialogVisibilityS,
            disconnectInProgressVisibilityS
        )

    val appEvent =
        Observable.merge<AppEvent>(
            switchConfigurationS.map { AppEvent.User.Integrations.SwitchConfiguration(it.id, it.turnOn) },
            disconnectedConnectionIdS.map { AppEvent.User.Integrations.DisconnectIntegration(it) }
        )

    // Feeds every merged state into the relay that configurationSwitchedStateS reads.
    finalStateObservable.subscribeForever(stateRelay)

    return finalStateObservable to appEvent
}

/**
 * Both flags default to false, so callers pass only the one they set.
 */
fun TrackingServiceWithConfigurations.toState(
    isInProgress: Boolean = false,
    isDisconnectDialogVisible: Boolean = false
) =
    IntegrationDetails.State(
        trackingService = trackingService,
        activitiesConfigurations = activitiesConfigurations,
        isInProgress = isInProgress,
        isDisconnectDialogVisible = isDisconnectDialogVisible
    )
