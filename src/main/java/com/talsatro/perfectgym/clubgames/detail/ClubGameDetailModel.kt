/*
 * Builds the club game detail model as a pair of a state stream and an event stream. Each selected
 * detail row is combined with the latest challenge and competition details into a ClubGame.State.
 * The name, text, tracking services and prize points are picked by game type and row type. The
 * event stream is always empty.
 */
package com.talsatro.perfectgym.clubgames.detail

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.Challenge
import com.talsatro.perfectgym.data.ChallengeDetails
import com.talsatro.perfectgym.data.ClubGameDetailType
import com.talsatro.perfectgym.data.ClubGameDetailType.DESCRIPTION
import com.talsatro.perfectgym.data.ClubGameDetailType.PRIZES
import com.talsatro.perfectgym.data.ClubGameDetailType.RULES
import com.talsatro.perfectgym.data.ClubGameType
import com.talsatro.perfectgym.data.ClubGameType.CHALLENGE
import com.talsatro.perfectgym.data.ClubGameType.COMPETITION
import com.talsatro.perfectgym.data.Competition
import com.talsatro.perfectgym.data.CompetitionDetails
import com.talsatro.perfectgym.util.Optional
import io.reactivex.Observable

/**
 * Feeds streams that never emit, so this model's state stream emits nothing.
 */
fun clubGameDetailModelImpl(appModelOutput: AppModelOutput, eventS: Observable<*>) = clubGameDetailModelImpl(
        selectedChallengeS = Observable.never(),
        selectedCompetitionS = Observable.never(),
        selectedClubGameDetailS = Observable.never()
)

/**
 * withLatestFrom emits only when a detail row is selected, and drops selections made before both
 * the challenge and competition streams have emitted once.
 */
fun clubGameDetailModelImpl(
        selectedChallengeS: Observable<Optional<ChallengeDetails>>,
        selectedCompetitionS: Observable<Optional<CompetitionDetails>>,
        selectedClubGameDetailS: Observable<Optional<Pair<ClubGameType, ClubGameDetailType>>>
) = Pair(
        selectedClubGameDetailS
                .withLatestFrom(selectedChallengeS, selectedCompetitionS, { selectedClubGameDetail, selectedChallenge, selectedCompetition ->
                    with(selectedChallenge.component1()) {
                        // component1() is read as nullable, so an empty selection leaves the
                        // matching fields null.
                        val challenge = this?.challenge?.value
                        val competition = selectedCompetition.component1()?.competition?.value
                        val detailRowType = selectedClubGameDetail.component1()?.second
                        // gameName uses the challenge name only for CHALLENGE, while COMPETITION
                        // and a null selection both fall to the competition name.
                        ClubGame.State(
                                detailType = detailRowType,
                                gameName = if (selectedClubGameDetail.component1()?.first == CHALLENGE) challenge?.name else competition?.name,
                                content = getDetailContent(selectedClubGameDetail.component1(), challenge, competition),
                                trackingServices = when {
                                    // Tracking services come only for rules rows. For example,
                                    // (CHALLENGE, RULES) reads them from the challenge details,
                                    // not from the Challenge.
                                    selectedClubGameDetail.component1() == Pair(CHALLENGE, RULES) -> this?.trackingServices
                                    selectedClubGameDetail.component1() == Pair(COMPETITION, RULES) -> selectedCompetition.component1()?.trackingServices
                                    else -> null
                                },
                                prizePoints = when {
                                    // Prize points come only for prizes rows, and any other row
                                    // leaves them null.
                                    selectedClubGameDetail.component1() == Pair(CHALLENGE, PRIZES) -> challenge?.prizePoints
                                    selectedClubGameDetail.component1() == Pair(COMPETITION, PRIZES) -> competition?.prizePoints
                                    else -> null
                                }
                        )
                    }
                }),
        Observable.empty<AppEvent>()
)

/**
 * Matches by Pair value equality: (COMPETITION, PRIZES) returns competition.prizes, while null or
 * an unlisted pair returns null.
 */
private fun getDetailContent(rowType: Pair<ClubGameType, ClubGameDetailType>?, challenge: Challenge?, competition: Competition?): String? {
    return when (rowType) {
        Pair(CHALLENGE, DESCRIPTION) -> challenge?.description
        Pair(CHALLENGE, PRIZES) -> challenge?.prizes
        Pair(CHALLENGE, RULES) -> challenge?.regulations
        Pair(COMPETITION, DESCRIPTION) -> competition?.description
        Pair(COMPETITION, PRIZES) -> competition?.prizes
        Pair(COMPETITION, RULES) -> competition?.regulations
        else -> null
    }
}
