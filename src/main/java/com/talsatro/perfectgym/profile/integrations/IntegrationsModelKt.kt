/*
 * Builds the integrations screen model from app-level streams. Screen state combines the tracking
 * services with the busy flag, and each screen event is translated one-to-one into an app event.
 * Callers receive the state stream and the app-event stream as a pair.
 */
@file:JvmName("IntegrationsModelKt")

package com.talsatro.perfectgym.profile.integrations

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.DataType
import com.talsatro.perfectgym.data.TrackingService
import com.talsatro.perfectgym.profile.integrations.Integrations.State

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

/**
 * Convenience overload that picks the busy and tracking-services streams out of AppModelOutput.
 */
fun integrationsModelImpl(appModelOutput: AppModelOutput, eventS: Observable<Integrations.Event>) = integrationsModelImpl(
		appModelOutput.isBusyS,
		appModelOutput.integrations.trackingServicesS,
		eventS
)

fun integrationsModelImpl(
		isBusyS: Observable<Boolean>,
		trackingServicesS: Observable<List<TrackingService>>,
		eventS: Observable<Integrations.Event>
): Pair<Observable<Integrations.State>, Observable<AppEvent>> {
	// combineLatest emits nothing until both streams have emitted, then a new State whenever
	// either one updates.
	val stateS = Observables.combineLatest(
			trackingServicesS,
			isBusyS,
			::State
	)
	val appEventsS = eventS.map { it.toAppEvent() }
	return stateS to appEventsS
}

private fun Integrations.Event.toAppEvent(): AppEvent =
		when (this) {
			is Integrations.Event.Refresh -> AppEvent.User.Refresh(DataType.TrackingServices)
			is Integrations.Event.ChooseIntegration -> AppEvent.User.Integrations.ChooseIntegration(id, isConnected)
			is Integrations.Event.ConnectIntegration -> AppEvent.User.Integrations.ConnectIntegration(oAuthParameter)
		}
