/*
 * Builds the reactive model for the activities screen by splitting user events from eventS into
 * refresh, type-selection, navigation, detail and delete streams. Those streams drive local
 * database loads, a repository fetch and an API delete call. The selected types start from
 * oldSelectedActivityTypes and are cleared on logout. Successful deletes trigger a repository
 * refresh, just as user refreshes do. The results are exposed as ActivitiesAppOutput state streams
 * plus a command stream that saves later selections and turns failures into notifications.
 */
package com.talsatro.perfectgym.profile.activities

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.appresult.ApiResult
import com.talsatro.perfectgym.appresult.DbLoadResult
import com.talsatro.perfectgym.appresult.Failure
import com.talsatro.perfectgym.data.ActivitiesAppOutput
import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.DataType
import com.talsatro.perfectgym.data.EmptyResponse
import com.talsatro.perfectgym.data.SaveSelectedActivityTypes
import com.talsatro.perfectgym.data.TimelineActivityWithStats
import com.talsatro.perfectgym.data.mapToNotifyAppCommandS
import com.talsatro.perfectgym.data.repo.DataRepo
import com.talsatro.perfectgym.profile.ActivityType
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.mapToLatestFrom
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.util.or
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.shareStatesForever

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.rxkotlin.ofType

fun activitiesAppModel(
        dataRepo: DataRepo,
        eventS: Observable<AppEvent>,
        apiDeleteActivity: (String, Long) -> Single<EmptyResponse>,
        dbLoadActivities: (List<String>) -> Observable<DbLoadResult<List<TimelineActivityWithStats>>>,
        dbLoadActivityDetails: (Long) -> Observable<DbLoadResult<TimelineActivityWithStats>>,
        logoutS: Observable<Unit>,
        oldSelectedActivityTypes: List<String>? = null,
        userTokenS: Observable<Optional<String>>,
        scheduler: Scheduler): ActivitiesAppModelOutput {
    val refreshS = eventS
            .ofType<AppEvent.User.Refresh<*>>()
            .filter { it.type is DataType.Activities }
            .map { }
            .shareEventsForever()

    // An empty optional means no selection, which loadActivities treats as all supported types;
    // every value passes through the Steps/Calories merge, including the initial and logout
    // values.
    val selectedActivityTypesS = eventS
            .ofType<AppEvent.User.Activities.SelectActivityTypes>()
            .map { it.activityTypes.optional }
            .startWith(oldSelectedActivityTypes.optional)
            .mergeWith(logoutS.map { null.optional })
            .map { it.value?.convertStepsAndCaloriesToDailyActivity().optional }
            .shareStatesForever()

    val navigateToActivitiesS = eventS.ofType<AppEvent.User.ChooseScreen>().filter { it.screen == Screen.ACTIVITIES }

    // Choosing the activities screen re-emits the latest selection, so the database is reloaded on
    // each visit as well as on every selection change.
    val loadTriggerS = Observable.merge(navigateToActivitiesS.mapToLatestFrom(selectedActivityTypesS), selectedActivityTypesS).shareEventsForever()
    // distinctUntilChanged skips reloading when the same id is chosen twice in a row, and
    // switchMap drops the load for any previously chosen id.
    val activityDetailsResultS = eventS
            .ofType<AppEvent.User.Activities.ChooseActivityDetails>()
            .map { it.id }
            .distinctUntilChanged()
            .switchMap { id -> dbLoadActivityDetails(id) }
            .shareEventsForever()

    val deleteRequestS = eventS.ofType<AppEvent.User.Activities.Delete>().shareEventsForever()
    val deleteResultS = deleteActivity(deleteRequestS, userTokenS, apiDeleteActivity, scheduler).shareEventsForever()
    // Only successful deletes yield ids; these ids are exposed in the output and also feed the
    // refresh trigger below.
    val deletedActivityIdS = deleteResultS.ofType<ApiResult.Success<Long>>().map { it.data }.shareEventsForever()

    val refreshTriggerS = Observable.merge(deletedActivityIdS, refreshS).map { }
    val fetchOutput = dataRepo.fetchActivities(userTokenS, refreshTriggerS)

    // A request sets the state to true and any result, success or failure, sets it to false. For
    // example, a request followed by a success gives false, true, false, and distinctUntilChanged
    // hides repeated values.
    val deletingStateS = Observable.merge(
            deleteRequestS.map { true },
            deleteResultS.map { false })
            .startWith(false)
            .distinctUntilChanged()
            .shareStatesForever()

    val loadActivitiesResultS = loadActivities(loadTriggerS, dbLoadActivities).shareEventsForever()

    val activitiesStateS = loadActivitiesResultS.ofType<DbLoadResult.Success<List<TimelineActivityWithStats>>>()
            .map { it.data }
            .startWith(emptyList<TimelineActivityWithStats>())
            .shareStatesForever()

    // A failed detail load clears the selection to an empty optional rather than keeping the
    // previous activity.
    val selectedActivityS = Observable.merge(
            activityDetailsResultS.ofType<DbLoadResult.Success<TimelineActivityWithStats>>().map { it.data.optional },
            activityDetailsResultS.ofType<DbLoadResult.Failure<*>>().map { null.optional })
            .startWith(null.optional)
            .shareStatesForever()

    // Combines the delete flag with the repository's loading flag using the util or operator.
    val loadingS = deletingStateS.or(fetchOutput.isLoadingS).shareStatesForever()

    val output = ActivitiesAppOutput(
            activitiesStateS,
            selectedActivityTypesS,
            selectedActivityS,
            deletedActivityIdS,
            loadingS
    )

    val commands = composeActivitiesAppCommands(
        selectedActivityTypesS,
        activityDetailsResultS.ofType<Failure>(),
        loadActivitiesResultS.ofType<Failure>(),
        fetchOutput.streamS.ofType<Failure>(),
        deleteResultS.ofType<Failure>()
    )
    return ActivitiesAppModelOutput(output, commands)
}

/**
 * Pairs each requested id with the latest token. withLatestFrom drops any request made before
 * tokenS has emitted, and switchMapSingle abandons a pending delete when a new one arrives. API
 * errors become ApiResult.Failure, so the stream never terminates. A missing token yields a
 * failure with a translated not-logged-in message, delivered on scheduler.
 */
internal fun deleteActivity(requestS: Observable<AppEvent.User.Activities.Delete>,
                            tokenS: Observable<Optional<String>>,
                            apiDeleteActivity: (String, Long) -> Single<EmptyResponse>,
                            scheduler: Scheduler): Observable<ApiResult<Long>> =
        requestS
                .map(AppEvent.User.Activities.Delete::activityId)
                .withLatestFrom(tokenS) { id, token -> Pair(id, token.value) }
                .switchMapSingle { (activityId, token) ->
                    token?.let {
                        apiDeleteActivity(it, activityId)
                                .map<ApiResult<Long>> { ApiResult.Success(activityId) }
                                .onErrorReturn { ApiResult.Failure(it) }
                    }
                            ?: Single.just<ApiResult<Long>>(ApiResult.Failure(DI.translate(R.string.android_error_not_logged)))
                                    .observeOn(scheduler)
                }

/**
 * For example, ["Steps", "Calories", "Run"] maps to ["DailyActivity", "DailyActivity", "Run"],
 * which distinct reduces to ["DailyActivity", "Run"].
 */
private fun List<String>.convertStepsAndCaloriesToDailyActivity(): List<String> {
    return this
        .map { if (it == "Steps" || it == "Calories") "DailyActivity" else it }
        .distinct()
}

fun composeActivitiesAppCommands(
    selectedActivityTypesS: Observable<Optional<List<String>>>,
    vararg failureS: Observable<out Failure>
): Observable<AppCommand> {
    // The first (initial) selection is not saved again
    val selectedS = selectedActivityTypesS.skip(1)
    // Failures from every source are merged into one stream, mapped to notification commands, and
    // null results are filtered out.
    val failureNotificationS = Observable.merge(failureS.toList()).mapToNotifyAppCommandS().filterNotNull()
    return Observable.merge(
        selectedS.map { SaveSelectedActivityTypes(it.value) },
        failureNotificationS
    )
}

internal fun loadActivities(
    selectedActivityTypesS: Observable<Optional<List<String>>>,
    dbLoadActivities: (List<String>) -> Observable<DbLoadResult<List<TimelineActivityWithStats>>>
): Observable<DbLoadResult<List<TimelineActivityWithStats>>> =
    selectedActivityTypesS.switchMap {
        // An explicitly empty selection returns an empty success without querying. A null
        // selection loads ActivityType.SUPPORTED_ACTIVITIES, and switchMap cancels the load for
        // any older selection.
        if (it.value != null && it.value.isEmpty()) {
            Observable.just(DbLoadResult.Success(emptyList<TimelineActivityWithStats>()))
        } else {
            dbLoadActivities(it.value ?: ActivityType.SUPPORTED_ACTIVITIES)
        }
    }
