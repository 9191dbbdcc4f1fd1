/*
 * Turns club-games user events, module choices, database change signals, the current time, the
 * user token and debug actions into the state streams the club-games screens read, plus streams of
 * failures and completed-request tags. Challenge and competition lists are reloaded from the
 * database at start, on entering the module and on every database change. Join, drop and leave
 * requests go through the API with the latest token. Each request has a boolean in-progress flag
 * that is set by the request event and cleared by its result. Debug actions can inject fake lists
 * and details, which stay on screen until the next emission from the database.
 */
package com.talsatro.perfectgym.clubgames

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.Module
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.appresult.ApiResult
import com.talsatro.perfectgym.appresult.DbLoadResult
import com.talsatro.perfectgym.appresult.Failure
import com.talsatro.perfectgym.appresult.apiSuccessEmpty
import com.talsatro.perfectgym.data.ActiveChallenge
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AvailableChallenge
import com.talsatro.perfectgym.data.ChallengeDetails
import com.talsatro.perfectgym.data.ClubGameType
import com.talsatro.perfectgym.data.ClubGamesAppOutput
import com.talsatro.perfectgym.data.CompetitionDetails
import com.talsatro.perfectgym.data.CompetitionParticipant
import com.talsatro.perfectgym.data.DataType
import com.talsatro.perfectgym.data.DbCompetition
import com.talsatro.perfectgym.data.EmptyResponse
import com.talsatro.perfectgym.data.JoinChallengeResponse
import com.talsatro.perfectgym.data.JoinCompetitionResponse
import com.talsatro.perfectgym.data.PastChallenge
import com.talsatro.perfectgym.db.loadFromDbSingle
import com.talsatro.perfectgym.util.DebugAction
import com.talsatro.perfectgym.util.LogLevel
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.logAny
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.util.mapToLatestFrom
import com.talsatro.perfectgym.util.pairWithLatestFrom
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.shareStatesForever
import com.talsatro.perfectgym.util.startWithNull
import com.talsatro.perfectgym.util.toFakeActiveChallengesS
import com.talsatro.perfectgym.util.toFakeAvailableChallengesS
import com.talsatro.perfectgym.util.toFakeChallengeDetailsS
import com.talsatro.perfectgym.util.toFakeCompetitionDetailsS
import com.talsatro.perfectgym.util.toFakeCompetitionsS
import com.talsatro.perfectgym.util.toFakePastChallengesS

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.rxkotlin.ofType

import org.threeten.bp.Instant

/**
 * Builds every stream once and returns them bundled. The database loaders take the current time,
 * and the API functions take the token first. Every state stream starts with a default value
 * (false, an empty list or null), so readers have a value before any load finishes.
 */
fun clubGamesAppModel(
    clubGameEventS: Observable<AppEvent.User.Games>,
    chooseModuleEventS: Observable<AppEvent.User.ChooseModule>,
    debugActionS: Observable<DebugAction>,
    moduleS: Observable<Module>,
    dbChangeS: Observable<Unit>,
    currentTimeS: Observable<Instant>,
    userTokenS: Observable<Optional<String>>,
    scheduler: Scheduler,
    dbLoadActiveChallenges: (Instant) -> Single<List<ActiveChallenge>>,
    dbLoadAvailableChallenges: (Instant) -> Single<List<AvailableChallenge>>,
    dbLoadPastChallenges: (Instant) -> Single<List<PastChallenge>>,
    dbLoadActiveCompetitions: (Instant) -> Single<List<DbCompetition>>,
    dbLoadChallengeDetails: (Long, Instant) -> Single<ChallengeDetails>,
    dbLoadNewestCompetitionDetails: (Instant) -> Single<CompetitionDetails>,
    apiJoinChallenge: (String, Long, Long?) -> Single<JoinChallengeResponse>,
    apiDropChallenge: (String, Long) -> Single<EmptyResponse>,
    apiJoinCompetition: (String, Long, Long?) -> Single<JoinCompetitionResponse>,
    apiLeaveCompetition: (String, Long) -> Single<EmptyResponse>
): ClubGamesAppModelOutput {
    // Fake data from debug actions is merged into the matching database stream below, so a debug
    // emission replaces what is shown until the next database emission.
    val fakeActiveChallengesS = debugActionS.toFakeActiveChallengesS()
    val fakeAvailableChallengesS = debugActionS.toFakeAvailableChallengesS()
    val fakePastChallengesS = debugActionS.toFakePastChallengesS()
    val fakeCompetitionsS = debugActionS.toFakeCompetitionsS()

    // The chosen challenge id drives detail loads. The result stream is read twice: once for the
    // selected challenge and once for failureS.
    val chooseChallengeEventS = clubGameEventS.ofType<AppEvent.User.Games.ChooseChallenge>()
    val chooseChallengeDetailsS = chooseChallengeEventS.map { it.challengeId }
    val challengeDetailsResultS =
        loadChallengeDetails(chooseChallengeDetailsS, currentTimeS, dbLoadChallengeDetails, dbChangeS)
            .shareEventsForever()

    val joinGameEventS = clubGameEventS.ofType<AppEvent.User.Games.JoinGame>()
    // Routes join requests to the challenge or competition API by game type. Success carries the
    // returned join id.
    val joinGameResultS = joinGame(
        joinGameRequestS = joinGameEventS,
        userTokenS = userTokenS,
        apiJoinChallenge = apiJoinChallenge,
        apiJoinCompetition = apiJoinCompetition,
        scheduler = scheduler
    ).shareEventsForever()

    // Each request event sets the flag and each result, success or failure, clears it. For
    // example, join then result gives false, true, false. With two quick joins the second true is
    // dropped by distinctUntilChanged, and switchMapSingle abandons the first call, so only the
    // second result clears the flag.
    val joinGameInProgressRawS =
        Observable.merge(
            joinGameEventS.map { true },
            joinGameResultS.map { false }
        ).startWith(false).distinctUntilChanged()

    val joinGameInProgressS = joinGameInProgressRawS.logAny(
        "clubGames.joinChallengeInProgressS",
        level = LogLevel.VERBOSE
    )

    val joinGameInProgressStatesS = joinGameInProgressS.shareStatesForever()

    // Drop requests follow the same request, result and in-progress pattern as joins, with their
    // own flag.
    val dropChallengeEventS = clubGameEventS.ofType<AppEvent.User.Games.DropChallenge>()
    val dropChallengeResultS = dropChallenge(
        dropChallengeRequestS = dropChallengeEventS,
        userTokenS = userTokenS,
        apiDropChallenge = apiDropChallenge,
        scheduler = scheduler
    ).shareEventsForever()

    val dropChallengeInProgressRawS =
        Observable.merge(
            dropChallengeEventS.map { true },
            dropChallengeResultS.map { false }
        ).startWith(false).distinctUntilChanged()

    val dropChallengeInProgressS = dropChallengeInProgressRawS.logAny(
        "clubGames.dropChallengeInProgressS",
        level = LogLevel.VERBOSE
    )

    val dropChallengeInProgressStatesS = dropChallengeInProgressS.shareStatesForever()

    // Entering the club-games module through a ChooseModule event triggers a load of the newest
    // competition details for the module view.
    val chooseClubGameS = chooseModuleEventS
        .ofType<AppEvent.User.ChooseModule>()
        .filter { it.module == Module.CLUB_GAMES }
        .map { Unit }

    // Also reloads on every database change. Only its Success values reach competitionS, and its
    // failures are not part of failureS.
    val competitionDetailsForModuleS =
        loadCompetitionDetails(chooseClubGameS, currentTimeS, dbLoadNewestCompetitionDetails, dbChangeS)
            .shareEventsForever()

    // Choosing a competition with id -1 triggers no load here.
    val chooseCompetitionDetailsS = clubGameEventS.ofType<AppEvent.User.Games.ChooseCompetition>()
        .filter { it.competitionId != -1L }
        .map { Unit }

    // Uses the same newest-competition loader as the module view, so the chosen competition id
    // does not select what is loaded. Because of the merged database changes, each change triggers
    // this load and the module-view load separately.
    val competitionDetailsForChooseCompetitionS =
        loadCompetitionDetails(chooseCompetitionDetailsS, currentTimeS, dbLoadNewestCompetitionDetails, dbChangeS)
            .shareEventsForever()

    val dropCompetitionEventS = clubGameEventS.ofType<AppEvent.User.Games.DropCompetition>()
    // Leaving a competition follows the request, result and in-progress pattern. Unlike the other
    // flags, this one is logged at DEBUG level.
    val leaveCompetitionResultS =
        leaveCompetitions(dropCompetitionEventS, userTokenS, apiLeaveCompetition, scheduler)
            .shareEventsForever()

    val leaveCompetitionInProgressRawS = Observable.merge(
        dropCompetitionEventS.map { true },
        leaveCompetitionResultS.map { false }
    ).startWith(false).distinctUntilChanged()
    val leaveCompetitionInProgressS =
        leaveCompetitionInProgressRawS.logAny(
            "clubGames.leaveCompetitionInProgressS",
            level = LogLevel.DEBUG
        )
    val leaveCompetitionInProgressStatesS = leaveCompetitionInProgressS.shareStatesForever()

    // The immediate Unit loads the lists once at start. Module selections of CLUB_GAMES and
    // database changes load them again, each stamped with the latest current time.
    val reloadS = Observable.merge(
        Observable.just(Unit),
        moduleS.filter { it == Module.CLUB_GAMES }.map { Unit },
        dbChangeS
    )
    val reloadWithTimeS = reloadS.mapToLatestFrom(currentTimeS)

    // Failed loads are filtered out, so the list keeps its previous value instead of showing an
    // error.
    val activeChallengesDbS = reloadWithTimeS
        .loadFromDbSingle(dbLoadActiveChallenges)
        .ofType<DbLoadResult.Success<List<ActiveChallenge>>>()

    // The empty list is the state until the first load succeeds. The available, past and
    // competition lists below repeat this pattern with their own loader and fake source.
    val activeChallengesS = activeChallengesDbS.map { it.data }
        .startWith(emptyList<ActiveChallenge>())
        .mergeWith(fakeActiveChallengesS)
    val activeChallengesLoggedS =
        activeChallengesS.logAny("clubGames.activeChallengesS", level = LogLevel.VERBOSE)
    val activeChallengesStatesS = activeChallengesLoggedS.shareStatesForever()

    val availableChallengesDbS = reloadWithTimeS
        .loadFromDbSingle(dbLoadAvailableChallenges)
        .ofType<DbLoadResult.Success<List<AvailableChallenge>>>()

    val availableChallengesS = availableChallengesDbS.map { it.data }
        .startWith(emptyList<AvailableChallenge>())
        .mergeWith(fakeAvailableChallengesS)

    val availableChallengesLoggedS =
        availableChallengesS.logAny("clubGames.availableChallengesS", level = LogLevel.VERBOSE)
    val availableChallengesStatesS = availableChallengesLoggedS.shareStatesForever()

    val pastChallengesDbS = reloadWithTimeS
        .loadFromDbSingle(dbLoadPastChallenges)
        .ofType<DbLoadResult.Success<List<PastChallenge>>>()

    val pastChallengesS = pastChallengesDbS.map { it.data }
        .startWith(emptyList<PastChallenge>())
        .mergeWith(fakePastChallengesS)

    val pastChallengesLoggedS = pastChallengesS.logAny("clubGames.pastChallengesS", level = LogLevel.VERBOSE)
    val pastChallengesStatesS = pastChallengesLoggedS.shareStatesForever()

    val activeCompetitionsDbS = reloadWithTimeS
        .loadFromDbSingle(dbLoadActiveCompetitions)
        .ofType<DbLoadResult.Success<List<DbCompetition>>>()

    val activeCompetitionsS = activeCompetitionsDbS.map { it.data }
        .startWith(emptyList<DbCompetition>())
        .mergeWith(fakeCompetitionsS)

    val activeCompetitionsLoggedS = activeCompetitionsS.logAny("clubGames.activeCompetitionsS", level = LogLevel.VERBOSE)
    val activeCompetitionsStatesS = activeCompetitionsLoggedS.shareStatesForever()

    // Only successful detail loads and fake details update the selected challenge. Failures go to
    // failureS instead.
    val fakeChallengeDetailsS = debugActionS.toFakeChallengeDetailsS()
    val challengeDetailsDbS = challengeDetailsResultS.ofType<DbLoadResult.Success<ChallengeDetails>>()
    val selectedChallengeS =
        challengeDetailsDbS
            .map { it.data }
            .mergeWith(fakeChallengeDetailsS)

    // Null until the user first chooses a challenge or a fake detail arrives.
    val selectedChallengeLoggedS =
        selectedChallengeS.startWithNull().logAny("clubGames.selectedChallengeS", level = LogLevel.VERBOSE)
    val selectedChallengeStatesS = selectedChallengeLoggedS.shareStatesForever()

    val chooseGameDetailEventS =
        clubGameEventS.ofType<AppEvent.User.Games.ChooseGameDetail>()
    // The state is the pair (game type, detail type) from the latest ChooseGameDetail event, or
    // null before any.
    val selectedClubGameDetailTypeS = chooseGameDetailEventS.map {
        it.gameType to it.detailType
    }
    val selectedClubGameDetailTypeLoggedS =
        selectedClubGameDetailTypeS.startWithNull().logAny(
            "clubGames.selectedClubGameDetailTypeS",
            level = LogLevel.VERBOSE
        )
    val selectedClubGameDetailTypeStatesS =
        selectedClubGameDetailTypeLoggedS.shareStatesForever()

    val fakeCompetitionDetailsS = debugActionS.toFakeCompetitionDetailsS()
    // ofType checks only the runtime class, because the type argument is erased, so every Success
    // from the loader passes regardless of whether its data is null.
    val competitionDbS = competitionDetailsForModuleS.ofType<DbLoadResult.Success<CompetitionDetails?>>()

    // optional wraps possibly-null details, so an empty result emits an empty Optional rather than
    // a null item.
    val competitionS = competitionDbS.map { it.data.optional }
        .mergeWith(fakeCompetitionDetailsS.map { it.optional })
        .startWith(null.optional)
    val competitionLoggedS = competitionS.logAny(
        "clubGames.competitionS",
        level = LogLevel.VERBOSE
    )
    val competitionStatesS = competitionLoggedS.shareStatesForever()

    val joinTeamCompetitionEventS = clubGameEventS.ofType<AppEvent.User.Games.JoinTeamCompetition>()
    // The event's teamId must match an entry in TEAMS. Otherwise first throws
    // NoSuchElementException and the stream errors.
    val selectedTeamS = joinTeamCompetitionEventS.map { event -> TEAMS.first { it.id == event.teamId } }
    // Before any team is joined, the team competition shows the available-details constant. After
    // a join, it shows active details built from that team's activity value and leaderboard
    // position.
    val teamCompetitionS = selectedTeamS
        .map { teamCompetitionDetailsActive(activityValue = it.activityValue, leaderboardPosition = it.position).optional }
        .startWith(TEAM_COMPETITION_DETAILS_AVAILABLE.optional)

    // Only choosing the competition whose id equals TEAM_COMPETITION_ID counts here. Those events
    // are not excluded from the -1 filter above, so they also trigger a database load.
    val teamChooseCompetitionS =
        clubGameEventS
            .ofType<AppEvent.User.Games.ChooseCompetition>()
            .filter { it.competitionId == TEAM_COMPETITION_ID }

    // Joining a team or opening the team competition re-emits the latest team competition details
    val teamDetailsTriggerS = Observable.merge(joinTeamCompetitionEventS, teamChooseCompetitionS)
    // Each trigger re-emits whatever team competition details are current at that moment.
    val teamDetailsS = teamDetailsTriggerS.mapToLatestFrom(teamCompetitionS)

    val competitionDetailsDbS = competitionDetailsForChooseCompetitionS.ofType<DbLoadResult.Success<CompetitionDetails?>>()
    // The selected competition is whichever emitted last: a database load from a competition
    // choice, fake details, or team details. It starts empty.
    val selectedCompetitionS = competitionDetailsDbS.map { it.data.optional }
        .mergeWith(fakeCompetitionDetailsS.map { it.optional })
        .mergeWith(teamDetailsS)
        .startWith(null.optional)
    val selectedCompetitionLoggedS = selectedCompetitionS.logAny(
        "clubGames.selectedCompetitionS", level = LogLevel.VERBOSE
    )
    val selectedCompetitionStatesS = selectedCompetitionLoggedS.shareStatesForever()

    // Empty until a team is joined. After that it holds the id of the team from the latest join.
    val selectedTeamIdS = selectedTeamS.map { it.id.optional }.startWith(null.optional)

    // The arguments are positional, so their order must match ClubGamesAppOutput's constructor.
    val output = ClubGamesAppOutput(
        activeChallengesStatesS,
        availableChallengesStatesS,
        pastChallengesStatesS,
        selectedChallengeStatesS,
        joinGameInProgressStatesS,
        dropChallengeInProgressStatesS,
        activeCompetitionsStatesS,
        competitionStatesS,
        leaveCompetitionInProgressStatesS,
        teamCompetitionS,
        selectedTeamIdS,
        selectedCompetitionStatesS,
        selectedClubGameDetailTypeStatesS
    )

    // Collects Failure values from challenge-detail loads, competition-choice loads and all three
    // API requests. Failures from the module-view competition load and the list loads are not
    // collected.
    val failureS = Observable.mergeArray(
        challengeDetailsResultS.ofType<Failure>(),
        competitionDetailsForChooseCompetitionS.ofType<Failure>(),
        joinGameResultS.ofType<Failure>(),
        dropChallengeResultS.ofType<Failure>(),
        leaveCompetitionResultS.ofType<Failure>()
    )
    // Emits a tag for every completed join, drop or leave request, whether it succeeded or failed.
    val dataTypeS = Observable.merge(
        joinGameResultS.map { DataType.JoinGame },
        dropChallengeResultS.map { DataType.DropChallenge },
        leaveCompetitionResultS.map { DataType.LeaveCompetition }
    )
    return ClubGamesAppModelOutput(output, failureS, dataTypeS)
}

/**
 * A new id, or a database change re-using the latest chosen id, starts a load at the latest
 * current time. switchMap discards an older load still running when a new trigger arrives. Load
 * errors become a Failure carrying a translated message and the error, so the stream itself never
 * errors.
 */
fun loadChallengeDetails(
    chooseChallengeS: Observable<Long>,
    currentTimeS: Observable<Instant>,
    dbLoadChallengeDetails: (Long, Instant) -> Single<ChallengeDetails>,
    dbChangeS: Observable<Unit>
): Observable<DbLoadResult<ChallengeDetails>> =
    Observable.merge(
        chooseChallengeS,
        dbChangeS.mapToLatestFrom(chooseChallengeS)
    )
        .pairWithLatestFrom(currentTimeS)
        .switchMap { (id, currentTime) ->
            dbLoadChallengeDetails(id, currentTime)
                .toObservable()
                .map<DbLoadResult<ChallengeDetails>> { DbLoadResult.Success(it) }
                .onErrorReturn { DbLoadResult.Failure(DI.translate(R.string.android_error_loading_challenge_details), it) }
        }

/**
 * Each request is paired with the token current at that moment. A request arriving before
 * userTokenS has emitted is dropped by withLatestFrom. switchMapSingle abandons a previous call
 * still in flight. API errors become ApiResult.Failure values.
 */
fun joinGame(
    joinGameRequestS: Observable<AppEvent.User.Games.JoinGame>,
    userTokenS: Observable<Optional<String>>,
    apiJoinChallenge: (String, Long, Long?) -> Single<JoinChallengeResponse>,
    apiJoinCompetition: (String, Long, Long?) -> Single<JoinCompetitionResponse>,
    scheduler: Scheduler
): Observable<ApiResult<Long>> =
    joinGameRequestS
        .withLatestFrom(userTokenS) { event, userToken -> event to userToken.value }
        .switchMapSingle { (event, token) ->
            if (token == null) {
                // With no token, a translated not-logged-in Failure is returned without calling
                // the API. observeOn delivers it on the given scheduler rather than synchronously
                // while the request event is still being dispatched.
                Single.just<ApiResult<Long>>(ApiResult.Failure(DI.translate(R.string.android_error_not_logged)))
                    .observeOn(scheduler)
            } else {
                // CHALLENGE and COMPETITION use different endpoints, but both map their response
                // to its join id.
                when (event.gameType) {
                    ClubGameType.CHALLENGE ->
                        apiJoinChallenge(token, event.gameId, event.trackingServiceId)
                            .map<ApiResult<Long>> { ApiResult.Success(it.challengeJoinId) }
                            .onErrorReturn { ApiResult.Failure(it) }
                    ClubGameType.COMPETITION ->
                        apiJoinCompetition(token, event.gameId, event.trackingServiceId)
                            .map<ApiResult<Long>> { ApiResult.Success(it.competitionJoinId) }
                            .onErrorReturn { ApiResult.Failure(it) }
                    else -> Single.error<ApiResult<Long>>(IllegalStateException())
                }
            }
        }

/**
 * Drops the challenge participation identified by the event's challengeJoinId. It handles the
 * token and errors the same way as joinGame, and any success becomes the shared apiSuccessEmpty
 * value.
 */
fun dropChallenge(
    dropChallengeRequestS: Observable<AppEvent.User.Games.DropChallenge>,
    userTokenS: Observable<Optional<String>>,
    apiDropChallenge: (String, Long) -> Single<EmptyResponse>,
    scheduler: Scheduler
): Observable<ApiResult<EmptyResponse>> =
    dropChallengeRequestS
        .withLatestFrom(userTokenS) { request, userToken -> request to userToken.value }
        .switchMapSingle { (request, token) ->
            if (token == null) {
                Single.just<ApiResult<EmptyResponse>>(ApiResult.Failure(DI.translate(R.string.android_error_not_logged)))
                    .observeOn(scheduler)
            } else {
                // The response body is discarded. Only success or failure matters to callers.
                apiDropChallenge(token, request.challengeJoinId)
                    .map<ApiResult<EmptyResponse>> { apiSuccessEmpty }
                    .onErrorReturn { ApiResult.Failure(it) }
            }
        }

/**
 * Unlike loadChallengeDetails, no id is involved. Each trigger, or any database change, loads the
 * newest competition details at the latest current time, and switchMap drops an outdated load.
 * Errors become a Failure with a translated competition-details message.
 */
fun loadCompetitionDetails(
    chooseCompetitionS: Observable<Unit>,
    currentTimeS: Observable<Instant>,
    dbLoadNewestCompetitionDetails: (Instant) -> Single<CompetitionDetails>,
    dbChangeS: Observable<Unit>
): Observable<DbLoadResult<CompetitionDetails>> =
    Observable.merge(
        chooseCompetitionS,
        dbChangeS
    )
        .mapToLatestFrom(currentTimeS)
        .switchMap { currentTime ->
            dbLoadNewestCompetitionDetails(currentTime)
                .toObservable()
                .map<DbLoadResult<CompetitionDetails>> { DbLoadResult.Success(it) }
                .onErrorReturn { DbLoadResult.Failure(DI.translate(R.string.android_error_loading_competition_details), it) }
        }

/**
 * Leaves the competition identified by the event's competitionJoinId. It pairs the request with
 * the latest token, answers a missing token with a not-logged-in Failure on the scheduler, and
 * maps success to apiSuccessEmpty and errors to ApiResult.Failure.
 */
fun leaveCompetitions(
    leaveCompetitionRequestS: Observable<AppEvent.User.Games.DropCompetition>,
    userTokenS: Observable<Optional<String>>,
    apiLeaveCompetition: (String, Long) -> Single<EmptyResponse>,
    scheduler: Scheduler
): Observable<ApiResult<EmptyResponse>> =
    leaveCompetitionRequestS
        .withLatestFrom(userTokenS) { request, userToken -> request to userToken.value }
        .switchMapSingle { (competition, token) ->
            if (token == null) {
                Single.just<ApiResult<EmptyResponse>>(ApiResult.Failure(DI.translate(R.string.android_error_not_logged)))
                    .observeOn(scheduler)
            } else {
                apiLeaveCompetition(token, competition.competitionJoinId)
                    .map<ApiResult<EmptyResponse>> { apiSuccessEmpty }
                    .onErrorReturn { ApiResult.Failure(it) }
            }
        }
