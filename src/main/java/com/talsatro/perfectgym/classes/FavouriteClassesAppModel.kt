/*
 * Turns user add and remove favourite class-type events into API calls, and exposes the favourite
 * id set, a pending flag and a change signal together with notification commands. Each action
 * stream goes through changeFavouriteSettings, which pairs the id with the latest token, calls the
 * API or fails after a delay when there is no token, and splits the result into success and
 * failure streams. Successes feed the changed signal. Failures and database load failures feed the
 * command stream, and each request and its outcome drive the busy flags.
 */
package com.talsatro.perfectgym.classes

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.appresult.ApiResult
import com.talsatro.perfectgym.appresult.DbLoadResult
import com.talsatro.perfectgym.appresult.apiSuccessEmpty
import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.DbFavouriteClassType
import com.talsatro.perfectgym.data.EmptyResponse
import com.talsatro.perfectgym.data.FavouriteClassesAppOutput
import com.talsatro.perfectgym.data.mapToNotifyAppCommandS
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.shareStatesForever
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

typealias Token = String
typealias ClassTypeId = Long

/**
 * The scheduler is used only for the one-second not-logged-in delay, so a caller can pass its own
 * scheduler to control that wait.
 */
fun favouriteClassesAppModel(
    eventS: Observable<AppEvent.User.Classes>,
    tokenS: Observable<Optional<Token>>,
    favouriteClassesS: Observable<DbLoadResult<List<DbFavouriteClassType>>>,
    apiAddClassTypeToFavourites: (Token, ClassTypeId) -> Single<EmptyResponse>,
    apiRemoveClassTypeFromFavourites: (Token, ClassTypeId) -> Single<EmptyResponse>,
    scheduler: Scheduler = Schedulers.io()
): FavouriteClassesAppModelOutput {

    val addToFavouritesIdS = eventS.ofType(AppEvent.User.Classes.AddToFavourites::class.java)
        .map { it.classesTypeId }.shareEventsForever()

    val removeFromFavouritesIdS = eventS.ofType(AppEvent.User.Classes.RemoveFromFavourites::class.java)
        .map { it.classesTypeId }.shareEventsForever()

    val (addSuccessS, addFailureS) =
        changeFavouriteSettings(addToFavouritesIdS, tokenS, apiAddClassTypeToFavourites, scheduler)
    // Becomes true when a request starts and false again on its success or failure, and
    // startWith(false) gives an idle value before any event arrives.
    val addingS = Observable.merge(
        addToFavouritesIdS.map { true },
        addFailureS.map { false },
        addSuccessS.map { false }
    )
        .startWith(false).shareStatesForever()

    val (removeSuccessS, removeFailureS) =
        changeFavouriteSettings(removeFromFavouritesIdS, tokenS, apiRemoveClassTypeFromFavourites, scheduler)
    val removingS = Observable.merge(
        removeFromFavouritesIdS.map { true },
        removeSuccessS.map { false },
        removeFailureS.map { false }
    )
        .startWith(false).shareStatesForever()

    val changedS = Observable.merge(addSuccessS, removeSuccessS)
        .map { }
        .shareEventsForever()

    // combineLatest needs one value from each side, which the startWith(false) on addingS and
    // removingS supplies at once. For example, adding=false and removing=true yields true.
    val pendingS = Observables.combineLatest(
        addingS,
        removingS
    ) { isAdding: Boolean, isRemoving: Boolean -> isAdding || isRemoving }
        .startWith(false).shareStatesForever()

    val favouriteStatesS = favouriteClassesS.shareStatesForever()

    val loadedS = favouriteStatesS.ofType<DbLoadResult.Success<List<DbFavouriteClassType>>>()
        .shareStatesForever()

    val loadFailureS = favouriteStatesS.ofType(DbLoadResult.Failure::class.java)
        .shareStatesForever()

    val loadedIdsS = loadedS
        .map { success -> success.data.map { it.classTypeId }.toHashSet() }

    // A load failure yields an empty set, so the merged id state becomes empty instead of keeping
    // the last loaded ids.
    val loadFailureIdsS = loadFailureS
        .map { setOf<ClassTypeId>() }

    val favouriteIdsStatesS = Observable.merge(loadedIdsS, loadFailureIdsS)
        .shareStatesForever()

    // Add, remove and load failures all become notification commands, while successes produce none
    // here.
    val appCommandFailureS = Observable.merge(addFailureS, removeFailureS, loadFailureS)

    val commandRawS = appCommandFailureS.mapToNotifyAppCommandS()

    val commandS = commandRawS
        .filterNotNull()
        .shareEventsForever()
        .cast(AppCommand::class.java)

    val output =
        FavouriteClassesAppOutput(
            favouriteIdsStatesS,
            pendingS,
            changedS
        )
    return FavouriteClassesAppModelOutput(
        output,
        commandS
    )
}

/**
 * Returns the successes and failures for one action as a pair, and the caller destructures them in
 * that order.
 */
private fun changeFavouriteSettings(
    idS: Observable<ClassTypeId>,
    tokenS: Observable<Optional<String>>,
    apiClassesChangeFavouriteSettings: (Token, ClassTypeId) -> Single<EmptyResponse>,
    scheduler: Scheduler
): Pair<Observable<ApiResult.Success<EmptyResponse>>, Observable<ApiResult.Failure<EmptyResponse>>> {

    // withLatestFrom drops ids emitted before tokenS has produced any value, and a null
    // token.value selects the delayed failure below. flatMapSingle lets requests overlap, so
    // results can arrive in a different order than the ids.
    val resultS = idS
        .withLatestFrom(tokenS) { id, token -> id to token.value }
        .flatMapSingle { (id: ClassTypeId, token: Token?) ->
            when (token) {
                // Not logged in: report a failure after a short delay
                null -> {
                    Single.timer(1, TimeUnit.SECONDS, scheduler)
                        .map<ApiResult<EmptyResponse>> {
                            ApiResult.Failure(DI.translate(R.string.android_error_not_logged))
                        }
                }
                else -> apiClassesChangeFavouriteSettings(token, id)
                    .map<ApiResult<EmptyResponse>> { apiSuccessEmpty }
                    .onErrorReturn { ApiResult.Failure(it) }
            }
        }

    // successS and failureS are both derived from this one stream, split by ApiResult subtype.
    val sharedResultS = resultS.shareStatesForever()

    val successS = sharedResultS.ofType<ApiResult.Success<EmptyResponse>>()
    val failureS = sharedResultS.ofType<ApiResult.Failure<EmptyResponse>>()

    return successS to failureS
}
