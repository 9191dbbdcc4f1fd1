/*
 * Adapts challenge details to the generic club-game join model. Each details emission is split
 * into three streams: challenge id, lowercase target activity, and tracking services. These are
 * passed, together with the event and busy streams, to gameJoinModelImpl tagged as
 * ClubGameType.CHALLENGE. The returned pair holds the state stream and the app events.
 */
package com.talsatro.perfectgym.clubgames.challenge.join

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.clubgames.JoinGame
import com.talsatro.perfectgym.clubgames.gameJoinModelImpl
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.ChallengeDetails
import com.talsatro.perfectgym.data.ClubGameType
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.optional
import io.reactivex.Observable

/**
 * This overload passes a never-emitting details stream, so the id, activity and tracking-service
 * streams built from it never emit. Only eventS and isBusyS from appModelOutput carry values.
 */
fun challengeJoinModelImpl(
    appModelOutput: AppModelOutput,
    eventS: Observable<JoinGame.Event>
): Pair<Observable<JoinGame.State>, Observable<AppEvent>> =
    challengeJoinModelImpl(
        competitionDetailsS = Observable.never(),
        eventS = eventS,
        isBusyS = appModelOutput.isBusyS
    )

fun challengeJoinModelImpl(
    competitionDetailsS: Observable<Optional<ChallengeDetails>>,
    eventS: Observable<JoinGame.Event>,
    isBusyS: Observable<Boolean>
): Pair<Observable<JoinGame.State>, Observable<AppEvent>> {
    val challengeIdS = competitionDetailsS.map { it.value?.challenge?.value?.id.optional }
        .filterNotNull()
    val gameActivityS = competitionDetailsS
        .map { it.value?.challenge?.value?.targetActivityType?.toLowerCase(DI.provideLocale()).orEmpty() }
    val trackingServicesS =
        competitionDetailsS.map { it.value?.trackingServices.orEmpty() }
    return gameJoinModelImpl(
        gameType = ClubGameType.CHALLENGE,
        gameIdS = challengeIdS,
        gameActivityS = gameActivityS,
        trackingServicesS = trackingServicesS,
        eventS = eventS,
        isBusyS = isBusyS
    )
}
