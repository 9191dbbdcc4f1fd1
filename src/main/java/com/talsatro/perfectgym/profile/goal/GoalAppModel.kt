/*
 * Builds the goal screen's reactive model from app events, the optional auth token and database
 * load results. goalAppModel turns user create and end events into API calls through createGoal
 * and endGoal. Choosing the goal screen, a goals refresh or any create or end result asks
 * dataRepo.fetchGoalsData to reload. The model exposes the goal, its tracking services and a
 * combined busy flag as GoalAppOutput. composeGoalAppCommands turns the failure streams into
 * notifications and navigates to the goal screen after a successful create.
 */
package com.talsatro.perfectgym.profile.goal

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.appresult.ApiResult
import com.talsatro.perfectgym.appresult.DbLoadResult
import com.talsatro.perfectgym.appresult.Failure
import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.CreateGoalParam
import com.talsatro.perfectgym.data.CreateGoalResponse
import com.talsatro.perfectgym.data.DataType
import com.talsatro.perfectgym.data.EndGoalResponse
import com.talsatro.perfectgym.data.GoalAppOutput
import com.talsatro.perfectgym.data.GoalWithProgresses
import com.talsatro.perfectgym.data.Navigate
import com.talsatro.perfectgym.data.Notify
import com.talsatro.perfectgym.data.TrackingServiceWithConfigurations
import com.talsatro.perfectgym.data.mapToNotifyAppCommandS
import com.talsatro.perfectgym.data.repo.DataRepo
import com.talsatro.perfectgym.util.LogLevel
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.logAny
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.shareStatesForever
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType

fun goalAppModel(
        dataRepo: DataRepo,
        eventS: Observable<AppEvent>,
        tokenS: Observable<Optional<String>>,
        dbGoalS: Observable<DbLoadResult<GoalWithProgresses>>,
        dbTrackingServicesWithConfigurationsS: Observable<DbLoadResult<List<TrackingServiceWithConfigurations>>>,
        apiCreateGoal: (String, CreateGoalParam) -> Single<CreateGoalResponse>,
        apiEndGoal: (String, Long) -> Single<EndGoalResponse>,
        scheduler: Scheduler): GoalAppModelOutput {

    // Reduced to Unit so a screen choice can merge with the other reload triggers below.
    val chooseGoalS = eventS.ofType<AppEvent.User.ChooseScreen>()
            .filter { it.screen == Screen.GOAL }
            .map { Unit }

    // The database stream is shared once so the Success and Empty branches reuse one upstream;
    // inside this block, unqualified ofType calls filter that shared stream.
    dbGoalS.shareStatesForever().run {
        val loadedGoalOptionalS = ofType<DbLoadResult.Success<GoalWithProgresses>>()
                .map { it.data.optional }
                .shareStatesForever()

        // Empty becomes an empty Optional so the screen can show that there is no goal, and
        // distinctUntilChanged drops an emission equal to the previous one.
        val goalS = Observable.merge(
                loadedGoalOptionalS,
                ofType<DbLoadResult.Empty<GoalWithProgresses>>().map { Optional<GoalWithProgresses>(null) }
                        .shareStatesForever()
        )
                .distinctUntilChanged()
                .shareStatesForever()

        // startWith gives subscribers an empty list before the first successful load; failed loads
        // never reach this stream because only Success passes ofType.
        val trackingServicesS = dbTrackingServicesWithConfigurationsS
                .ofType<DbLoadResult.Success<List<TrackingServiceWithConfigurations>>>()
                .map { it.data }
                .startWith(listOf<TrackingServiceWithConfigurations>())
                .distinctUntilChanged()
                .logAny("goals.loadTrackingServicesS", level = LogLevel.VERBOSE)
                .shareStatesForever()

        val createGoalRequestS = eventS.ofType<AppEvent.User.Goal.Create>()

        // Shared so the reload trigger, the in-progress flag and the commands reuse one request
        // chain instead of each subscription calling the API again.
        val createGoalResultS: Observable<ApiResult<Long>> =
                createGoal(createGoalRequestS, tokenS, apiCreateGoal, scheduler)
                        .shareEventsForever()

        val endGoalIdS = eventS.ofType<AppEvent.User.Goal.End>()
                .map { it.goalId }

        val endGoalResultS: Observable<ApiResult<Long>> =
                endGoal(endGoalIdS, tokenS, apiEndGoal, scheduler)
                        .shareEventsForever()

        // The cast to the raw Refresh type lets these events merge with the other triggers.
        val refreshGoalsS = eventS
                .ofType<AppEvent.User.Refresh<*>>()
                .filter { it.type is DataType.Goals }
                .cast(AppEvent.User.Refresh::class.java)

        // Both successes and failures of create and end trigger a reload, so the data is refetched
        // even after a failed call.
        val dataRefreshS = Observable.merge(
                chooseGoalS,
                refreshGoalsS,
                endGoalResultS,
                createGoalResultS
        ).map { Unit }

        dataRepo.fetchGoalsData(tokenS, dataRefreshS.shareEventsForever())
                .run {
                    // startWith(false) lets the combineLatest below emit before the repository
                    // reports any loading state.
                    val refreshInProgressS = isLoadingS.startWith(false)
                    // The flag is true from a create request until its result arrives;
                    // startWith(false) gives combineLatest an initial value.
                    val createInProgressS = Observable.merge(
                            createGoalRequestS.map { true },
                            createGoalResultS.map { false }
                    ).startWith(false)

                    val endInProgressS = Observable.merge(
                            endGoalIdS.map { true },
                            endGoalResultS.map { false }
                    ).startWith(false)

                    // combineLatest emits only after every input has emitted, which the startWith
                    // values guarantee. The flag is true when any of the three is true: refresh
                    // false, create true and end false gives true.
                    val goalInProgressS: Observable<Boolean> =
                            Observables.combineLatest(refreshInProgressS, createInProgressS).run {
                                Observable.combineLatest(this, endInProgressS, BiFunction { refreshAndCreateInProgress, endGoalInProgress ->
                                    val (refreshInProgress, createInProgress) = refreshAndCreateInProgress
                                    refreshInProgress || createInProgress || endGoalInProgress
                                })
                            }
                                    .distinctUntilChanged()
                                    .shareStatesForever()
                                    .logAny("goals.goalInProgressS", level = LogLevel.VERBOSE)

                    val goalAppOutputS = GoalAppOutput(
                            goalS = goalS,
                            trackingServicesS = trackingServicesS,
                            goalInProgressS = goalInProgressS)

                    // Failures from the create result, the repository stream, the shared goal
                    // stream, the tracking-service load and the end result all become
                    // notifications.
                    val appCommandS = composeGoalAppCommands(
                            createGoalResultS,

                            //fetch data... failures
                            this.streamS.ofType<Failure>(),
                            ofType<Failure>(),
                            dbTrackingServicesWithConfigurationsS.ofType<Failure>(),

                            endGoalResultS.ofType<Failure>()
                    )

                    return GoalAppModelOutput(goalAppOutputS, appCommandS)
                }
    }
}

/**
 * The create result comes separately because it drives navigation as well as failure
 * notifications.
 */
fun composeGoalAppCommands(
        createGoalResultS: Observable<ApiResult<Long>>,
        vararg failureS: Observable<out Failure>
): Observable<AppCommand> {
    val failureEventS =
            listOf(
                    createGoalResultS.ofType<ApiResult.Failure<*>>()
            ) + failureS

    // mapToNotifyAppCommandS may yield null for a failure, and filterNotNull drops those so only
    // real notifications go out.
    val notifyFailureUserAppCommandS: Observable<Notify> = Observable.mergeArray(*failureEventS.toTypedArray())
            .mapToNotifyAppCommandS()
            .filterNotNull()

    // After a successful create, this goes to the goal screen with stack set to false.
    val navigateS: Observable<Navigate> = createGoalResultS
            .ofType<ApiResult.Success<*>>()
            .map { Navigate(screen = Screen.GOAL, stack = false) }

    return Observable.merge(
            notifyFailureUserAppCommandS,
            navigateS
    )
}

/**
 * withLatestFrom pairs each request with the newest token and drops requests made before tokenS
 * first emits. switchMapSingle discards the result of a call still running when a new request
 * arrives, so only the latest create is reported.
 */
fun createGoal(
        createGoalRequestS: Observable<AppEvent.User.Goal.Create>,
        tokenS: Observable<Optional<String>>,
        apiCreateGoal: (String, CreateGoalParam) -> Single<CreateGoalResponse>,
        scheduler: Scheduler
): Observable<ApiResult<Long>> = createGoalRequestS
        .withLatestFrom(tokenS, BiFunction { createRequest: AppEvent.User.Goal.Create, tokenOpt: Optional<String> -> createRequest to tokenOpt.value })
        .switchMapSingle { (createGoalRequest, token) ->
            if (token == null)
                // With no token, the API is not called and a translated not-logged-in failure is
                // emitted on the given scheduler.
                Single.just<ApiResult<Long>>(ApiResult.Failure(DI.translate(R.string.android_error_not_logged)))
                        .observeOn(scheduler)
            else
                apiCreateGoal(token, createGoalRequest.createGoalParam)
                        .map { response -> ApiResult.Success(response.goalId) as ApiResult<Long> }
                        .onErrorReturn { ApiResult.Failure<Long>(it) as ApiResult<Long> }
        }

/**
 * Works like createGoal for ending a goal: the latest token is read per event, and a missing token
 * gives a not-logged-in failure. onErrorReturn turns an API error into ApiResult.Failure, so the
 * result stream does not terminate on a failed call.
 */
fun endGoal(
        endGoalIdS: Observable<Long>,
        tokenS: Observable<Optional<String>>,
        apiEndGoal: (String, Long) -> Single<EndGoalResponse>,
        scheduler: Scheduler
): Observable<ApiResult<Long>> = endGoalIdS
        .withLatestFrom(tokenS, BiFunction { goalId: Long, tokenOpt: Optional<String> -> goalId to tokenOpt.value })
        .switchMapSingle { (goalId, token) ->
            if (token == null)
                Single.just<ApiResult<Long>>(ApiResult.Failure(DI.translate(R.string.android_error_not_logged)))
                        .observeOn(scheduler)
            else
                apiEndGoal(token, goalId)
                        .map { response -> ApiResult.Success(response.goalId) as ApiResult<Long> }
                        .onErrorReturn { ApiResult.Failure<Long>(it) as ApiResult<Long> }
        }
