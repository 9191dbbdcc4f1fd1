/*
 * Builds the club-games screen model: several data streams are combined into one view State, and
 * the screen's user Events are turned into app-wide AppEvents. The two halves of the returned Pair
 * are independent, so state updates never wait on events and events never wait on state.
 */
package com.talsatro.perfectgym.clubgames

import com.talsatro.perfectgym.clubgames.ClubGames.Event
import com.talsatro.perfectgym.clubgames.ClubGames.State
import com.talsatro.perfectgym.data.ActiveChallenge
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.AvailableChallenge
import com.talsatro.perfectgym.data.CompetitionDetails
import com.talsatro.perfectgym.data.DataType
import com.talsatro.perfectgym.data.PastChallenge
import com.talsatro.perfectgym.data.Units
import com.talsatro.perfectgym.util.Optional
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import org.threeten.bp.Instant

/**
 * Overload that takes the busy flag, the ten-minute clock and the units from AppModelOutput. The
 * five challenge and competition streams are passed as Observable.never().
 */
fun clubGamesModelImpl(appModelOutput: AppModelOutput, eventS: Observable<Event>): Pair<Observable<State>, Observable<AppEvent>> = with(appModelOutput) {
    clubGamesModelImpl(
            isBusyS = isBusyS,
            currentTimeS = currentTimeTenMinutesS,
            activeChallengesS = Observable.never(),
            availableChallengesS = Observable.never(),
            pastChallengesS = Observable.never(),
            competitionS = Observable.never(),
            teamCompetitionS = Observable.never(),
            selectedCompetitionS = Observable.never(),
            unitsS = unitsS,
            eventS = eventS
    )
}

/**
 * Takes every input as a separate stream, so the State mapping can be driven by any sources.
 */
fun clubGamesModelImpl(
        isBusyS: Observable<Boolean>,
        currentTimeS: Observable<Instant>,
        activeChallengesS: Observable<List<ActiveChallenge>>,
        availableChallengesS: Observable<List<AvailableChallenge>>,
        pastChallengesS: Observable<List<PastChallenge>>,
        competitionS: Observable<Optional<CompetitionDetails>>,
        teamCompetitionS: Observable<Optional<CompetitionDetails>>,
        selectedCompetitionS: Observable<Optional<CompetitionDetails>>,
        unitsS: Observable<Units>,
        eventS: Observable<Event>
): Pair<Observable<State>, Observable<AppEvent>> {
    // combineLatest emits its first State only after each of the nine sources has emitted at least
    // once. After that it emits again whenever any one source changes.
    return Observables.combineLatest(
            isBusyS,
            currentTimeS,
            activeChallengesS,
            availableChallengesS,
            pastChallengesS,
            competitionS,
            teamCompetitionS,
            selectedCompetitionS,
            unitsS
    ) { isBusy, currentTime, activeChallenges, availableChallenges, pastChallenges, competition, teamCompetition, selectedCompetition, units ->
        State(
                inProgress = isBusy,
                currentTime = currentTime,
                activeChallenges = activeChallenges,
                availableChallenges = availableChallenges,
                pastChallenges = pastChallenges,
                competition = competition.value?.competition?.value,
                teamCompetition = teamCompetition.value?.competition?.value,
                selectedCompetition = selectedCompetition.value?.competition?.value,
                units = units
        )
    } to eventS.map { it.toAppEvent() }
}

/**
 * The when is an expression with no else branch, so every new Event subtype must get a matching
 * branch here or compilation fails.
 */
private fun Event.toAppEvent() = when (this) {

    // A pull-to-refresh becomes a generic refresh request scoped to DataType.ClubGames.
    Event.RefreshClubGamesEvent -> AppEvent.User.Refresh(DataType.ClubGames)
    is Event.ChooseCompetitionEvent -> AppEvent.User.Games.ChooseCompetition(competitionId)
    is Event.ChooseChallengeEvent -> AppEvent.User.Games.ChooseChallenge(challengeId)
}
