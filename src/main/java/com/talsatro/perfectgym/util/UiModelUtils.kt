package com.talsatro.perfectgym.util

import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGModel
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

// Wires a screen model to the app model: the screen's events go in, the model's states come out
// and the AppEvents it produces are put into the app model once the screen model has passed on the event
// that caused them (its flows wait for what the app model answers, e.g. afterEachOneInOrderS).
fun <StateT, EventT> provideUiModel(
    model: (AppModelOutput, Observable<EventT>) -> Pair<Observable<StateT>, Observable<AppEvent>>
): () -> PGModel<StateT, EventT> = {
    val appModel = DI.provideAppModel()
    val eventRelay: Relay<EventT> = PublishRelay.create()
    val (stateS, appEventS) = model(appModel.output, eventRelay)
    appEventS.observeOn(Schedulers.io()).subscribeForever(appModel.events)
    UiModel(stateS.shareStatesForever(), eventRelay)
}

private class UiModel<StateT, EventT>(
    override val states: Observable<StateT>,
    override val events: Relay<EventT>
) : PGModel<StateT, EventT>
