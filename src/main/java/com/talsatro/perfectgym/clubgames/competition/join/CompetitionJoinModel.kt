/*
 * Builds the join-flow state and app events for a competition. It derives a game id, a lowercased
 * target activity type and the tracking services from the competition details, then hands them,
 * with join events and the busy flag, to gameJoinModelImpl as ClubGameType.COMPETITION. The first
 * overload takes the busy flag from AppModelOutput.
 */
package com.talsatro.perfectgym.clubgames.competition.join

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.clubgames.JoinGame
import com.talsatro.perfectgym.clubgames.gameJoinModelImpl
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.ClubGameType
import com.talsatro.perfectgym.data.CompetitionDetails
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.optional

import io.reactivex.Observable

fun competitionJoinModelImpl(
    appModelOutput: AppModelOutput,
    eventS: Observable<JoinGame.Event>
): Pair<Observable<JoinGame.State>, Observable<AppEvent>> =
    competitionJoinModelImpl(Observable.never(), eventS, appModelOutput.isBusyS)

fun competitionJoinModelImpl(
    competitionDetailsS: Observable<Optional<CompetitionDetails>>,
    eventS: Observable<JoinGame.Event>,
    isBusyS: Observable<Boolean>
): Pair<Observable<JoinGame.State>, Observable<AppEvent>> {

    // The id is wrapped with optional and passed through filterNotNull, so details without a
    // competition id produce no game id.
    val gameIdS = competitionDetailsS
        .map { it.value?.competition?.value?.id.optional }
        .filterNotNull()

    val leaderboardGameActivityTypeS = competitionDetailsS
        .map {
            // A missing competition or activity type becomes an empty string, and lowercasing uses
            // the locale from DI.
            it.value?.competition?.value?.targetActivityType
                ?.toLowerCase(DI.provideLocale()).orEmpty()
        }

    val trackingServicesS = competitionDetailsS
        .map { it.value?.trackingServices.orEmpty() }

    return gameJoinModelImpl(
        ClubGameType.COMPETITION,
        gameIdS,
        leaderboardGameActivityTypeS,
        trackingServicesS,
        eventS,
        isBusyS
    )
}
