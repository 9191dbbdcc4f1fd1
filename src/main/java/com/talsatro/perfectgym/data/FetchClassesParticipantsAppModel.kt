/*
 * Watches user refresh events for class participants and uses them as a trigger for the
 * repository's participants fetch. The fetch also takes the auth token and the id of the selected
 * remote account. Only failed results are kept, and each one is mapped to a notification command.
 */
package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.appresult.CallFailure
import com.talsatro.perfectgym.data.repo.DataRepo
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.shareStatesForever

import io.reactivex.Observable
import io.reactivex.rxkotlin.cast
import io.reactivex.rxkotlin.ofType

fun fetchClassesParticipantsAppModel(dataRepo: DataRepo,
                                     tokenS: Observable<Optional<String>>,
                                     selectedRemoteAccountS: Observable<Optional<RemoteAccountDetails>>,
                                     eventS: Observable<AppEvent>): FetchClassesParticipantsModelAppOutput {
    // Refresh events for other data types are dropped, and each remaining event is reduced to
    // Unit, so only its timing matters.
    val sharedRefreshS = eventS
            .ofType<AppEvent.User.Refresh<*>>()
            .filter { it.type is DataType.ClassesParticipants }
            .cast<AppEvent.User.Refresh<*>>()
            .map { }
            .shareEventsForever()
    // A missing account and an account without an id both become an empty Optional.
    val selectedOptionalS = selectedRemoteAccountS
            .map { it.value?.id.optional }
    // Only CallFailure results pass, so successful fetches produce no command here.
    val participantsStreamS = dataRepo.fetchClassesParticipants(tokenS, selectedOptionalS.shareStatesForever(), sharedRefreshS).streamS.ofType<CallFailure>()
    val commandS = participantsStreamS.mapToNotifyAppCommandS().filterNotNull().cast<AppCommand>()
    return FetchClassesParticipantsModelAppOutput(commandS)
}
