/*
 * Bundles the RxJava streams that expose club game state: lists of active, available and past
 * challenges, active competitions, in-progress flags for joining, dropping and leaving, and the
 * current selections. Each property is a separate Observable, so a subscriber can listen to just
 * the parts it needs.
 */
package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.util.Optional
import io.reactivex.Observable

/**
 * Values that may be absent are wrapped in Optional because RxJava 2 streams cannot emit null. The
 * selected detail type pairs a game kind with a section, such as (CHALLENGE, RULES), so one stream
 * covers both challenges and competitions.
 */
data class ClubGamesAppOutput(
        val activeChallengesS: Observable<List<ActiveChallenge>>,
        val availableChallengesS: Observable<List<AvailableChallenge>>,
        val pastChallengesS: Observable<List<PastChallenge>>,
        val selectedChallengeS: Observable<Optional<ChallengeDetails>>,
        val joinGameInProgressS: Observable<Boolean>,
        val dropChallengeInProgressS: Observable<Boolean>,
        val activeCompetitionsS: Observable<List<DbCompetition>>,
        val competitionS: Observable<Optional<CompetitionDetails>>,
        val leaveCompetitionInProgressS:Observable<Boolean>,
        val teamCompetitionS: Observable<Optional<CompetitionDetails>>,
        val selectedTeamS: Observable<Optional<Long>>,
        val selectedCompetitionS: Observable<Optional<CompetitionDetails>>,
        val selectedClubGameDetailTypeS: Observable<Optional<Pair<ClubGameType, ClubGameDetailType>>>
)
