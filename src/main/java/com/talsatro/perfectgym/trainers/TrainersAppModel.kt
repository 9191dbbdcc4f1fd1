/*
 * Builds the reactive model for the trainers screens. It turns user events, the selected company
 * and club, the auth token and database query factories into streams of trainer lists, skills,
 * favourite ids, the selected trainer and one combined loading flag, plus a stream of app commands
 * made from every failure. Club and company ids restart their queries through switchMap, so only
 * the newest query's results flow on. Adding or removing a favourite goes through
 * changeFavouriteSettings, and each success, like the refresh events, makes dataRepo.fetchTrainers
 * fetch again.
 */
package com.talsatro.perfectgym.trainers

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.appresult.ApiResult
import com.talsatro.perfectgym.appresult.DbLoadResult
import com.talsatro.perfectgym.appresult.FetchDataResult
import com.talsatro.perfectgym.appresult.apiSuccessEmpty
import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.DbClub
import com.talsatro.perfectgym.data.DbFavouriteTrainer
import com.talsatro.perfectgym.data.DbTrainerSkill
import com.talsatro.perfectgym.data.EmptyResponse
import com.talsatro.perfectgym.data.RemoteAccountDetails
import com.talsatro.perfectgym.data.Trainer
import com.talsatro.perfectgym.data.TrainersAppOutput
import com.talsatro.perfectgym.data.mapToNotifyAppCommandS
import com.talsatro.perfectgym.data.repo.DataRepo
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.shareStatesForever
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType
import java.util.concurrent.TimeUnit

/**
 * Query inputs such as trainerS and trainersInClubS are factories called once per id inside
 * switchMap, so choosing a new id drops the subscription to the previous query.
 */
fun trainersAppModel(
        dataRepo: DataRepo,
        eventS: Observable<AppEvent.User>,
        tokenS: Observable<Optional<String>>,
        selectedCompanyIdS: Observable<Optional<Long>>,
        selectedClubS: Observable<Optional<DbClub>>,
        remoteAccountsS: Observable<Optional<RemoteAccountDetails>>,
        trainerS: (id: Long) -> Observable<DbLoadResult<Trainer>>,
        favouriteTrainersS: Observable<DbLoadResult<List<DbFavouriteTrainer>>>,
        trainersInClubS: (clubId: Long) -> Observable<DbLoadResult<List<Trainer>>>,
        trainersInCompanyS: (companyId: Long) -> Observable<DbLoadResult<List<Trainer>>>,
        trainerSkillsInCompanyS: (companyId: Long) -> Observable<DbLoadResult<List<DbTrainerSkill>>>,
        apiAddTrainerToFavourites: (token: String, trainerId: Long) -> Single<EmptyResponse>,
        apiRemoveTrainerFromFavourites: (token: String, trainerId: Long) -> Single<EmptyResponse>,
        scheduler: Scheduler): TrainersAppModelOutput {

    val addToFavouriteIdSharedS = eventS.ofType<AppEvent.User.Trainers.AddToFavourites>().map { it.trainerId }.shareEventsForever()

    val removeFromFavouriteIdSharedS = eventS.ofType<AppEvent.User.Trainers.RemoveFromFavourites>().map { it.trainerId }.shareEventsForever()

    // Regular and personal-training detail events both pick the trainer whose record feeds
    // trainerOptionalSharedS.
    val chooseDetailsIdSharedS: Observable<Long> = Observable.merge(
            eventS.ofType<AppEvent.User.Trainers.ChooseTrainerDetails>().map { it.trainerId },
            eventS.ofType<AppEvent.User.Trainers.PtChooseTrainerDetails>().map { it.trainerId }
    ).shareEventsForever()

    val selectedClubIdStartS: Observable<Long> = selectedClubS.filterNotNull().map { it.id }.shareStatesForever()

    val latestCompanyIdS: Observable<Long> = selectedCompanyIdS.filterNotNull().shareStatesForever()

    val trainersInClubResultSharedS = selectedClubIdStartS
            .switchMap { trainersInClubS(it) }
            .shareStatesForever()

    // The empty starting list gives the club list a value before any query answers. Failure and
    // Empty results are skipped, so the last successful list stays visible.
    val trainersInClubDataSharedS: Observable<List<Trainer>> = trainersInClubResultSharedS
            .ofType<DbLoadResult.Success<List<Trainer>>>()
            .map { it.data }
            .startWith(listOf<Trainer>())
            .shareStatesForever()

    // The flag turns true when a club id arrives and false on any result of that club's query,
    // failures included. For example, choosing club 5 gives true, and its Success gives false. The
    // starting false lets combineLatest below emit before any club is chosen.
    val isLoadingTrainersInClubSharedS = Observable.merge(
            selectedClubIdStartS.map { true },
            trainersInClubResultSharedS.map { false })
            .startWith(false)
            .shareStatesForever()

    val trainersInCompanyResultSharedS = latestCompanyIdS
            .switchMap { trainersInCompanyS(it) }
            .shareStatesForever()

    val isLoadingTrainersInCompanySharedS = Observable.merge(
            latestCompanyIdS.map { true },
            trainersInCompanyResultSharedS.map { false })
            .startWith(false)
            .shareStatesForever()

    // Unlike the club and skill lists, this one has no starting value, so it emits nothing until
    // the first company query succeeds.
    val trainersInCompanyDataSharedS: Observable<List<Trainer>> = trainersInCompanyResultSharedS
            .ofType<DbLoadResult.Success<List<Trainer>>>()
            .map { it.data }
            .shareStatesForever()

    val trainerSkillsResultSharedS = latestCompanyIdS
            .switchMap { trainerSkillsInCompanyS(it) }
            .shareStatesForever()

    val isLoadingSkillsSharedS = Observable.merge(
            latestCompanyIdS.map { true },
            trainerSkillsResultSharedS.map { false })
            .startWith(false)
            .shareStatesForever()

    val trainerSkillsDataSharedS: Observable<List<DbTrainerSkill>> = trainerSkillsResultSharedS
            .ofType<DbLoadResult.Success<List<DbTrainerSkill>>>()
            .map { it.data }
            .startWith(listOf<DbTrainerSkill>())
            .shareStatesForever()

    // Each pair splits API results. Successes trigger a refetch of trainers, and failures become
    // app commands.
    val (addFavouriteSuccessS, addFavouriteFailureS) = addToFavouriteIdSharedS.changeFavouriteSettings(tokenS, apiAddTrainerToFavourites, scheduler)

    val (removeFavouriteSuccessS, removeFavouriteFailureS) = removeFromFavouriteIdSharedS.changeFavouriteSettings(tokenS, apiRemoveTrainerFromFavourites, scheduler)


    val refreshTrainerS = eventS.ofType<AppEvent.User.PersonalTrainings.RefreshTrainer>()
    // Refresh events pass only if the filter object accepts them. They are then cast back from the
    // wildcard type so they can merge with the other triggers.
    val refreshS = eventS.ofType<AppEvent.User.Refresh<*>>().filter(TrainersAppModelTrainersAppModelInlinedFilterRefreshClosure).cast(AppEvent.User.Refresh::class.java)
    // Any of these four sources, reduced to Unit, asks fetchTrainers to reload.
    val refreshTrainersTriggerS = Observable.merge(addFavouriteSuccessS, removeFavouriteSuccessS, refreshTrainerS, refreshS).map { Unit }

    // A missing account, or one without an id, becomes an empty Optional instead of being filtered
    // out.
    val remoteAccountIdSharedS = remoteAccountsS
            .map { it.value?.id.optional }
            .shareStatesForever()

    // The fetch stream's failures go into appCommandS, and its loading flag is one of the four
    // inputs of isLoadingOutputS.
    val fetchOutput = dataRepo.fetchTrainers(
            tokenS,
            selectedCompanyIdS,
            remoteAccountIdSharedS,
            refreshTrainersTriggerS
    )
    val fetchStreamS = fetchOutput.streamS.shareStatesForever()
    val isFetchLoadingS = fetchOutput.isLoadingS.shareStatesForever()


    val selectedTrainerResultSharedS = chooseDetailsIdSharedS
            .switchMap { trainerS(it) }
            .shareStatesForever()

    val trainerSuccessSharedS = selectedTrainerResultSharedS.ofType<DbLoadResult.Success<Trainer>>().shareStatesForever()
    val trainerFailureSharedS = selectedTrainerResultSharedS.ofType<DbLoadResult.Failure<Trainer>>().shareStatesForever()

    val trainerSuccessIdS: Observable<Optional<Trainer>> = trainerSuccessSharedS.map { it.data.optional }
    val trainerFailureIdS: Observable<Optional<Trainer>> = trainerFailureSharedS.map { null.optional }
    val trainerEmptyS: Observable<DbLoadResult.Empty<Trainer>> = selectedTrainerResultSharedS.ofType<DbLoadResult.Empty<Trainer>>()
    // Success yields the trainer, while Failure and Empty both yield an empty Optional. A failed
    // or missing lookup therefore clears the selected trainer instead of keeping the previous one.
    val trainerOptionalSharedS = Observable.merge(trainerSuccessIdS,
            trainerFailureIdS,
            trainerEmptyS.map { null.optional })
            .shareStatesForever()

    // Favourite trainer ids are collected into a HashSet for quick membership checks. On a failed
    // load, the merge below emits an empty set, so no trainer shows as favourite.
    val favouriteIdsSharedS = favouriteTrainersS
            .ofType<DbLoadResult.Success<List<DbFavouriteTrainer>>>()
            .map { it.data.map { it.trainerId }.toHashSet() }
            .shareStatesForever()
    val favouriteFailureSharedS = favouriteTrainersS
            .ofType<DbLoadResult.Failure<List<DbFavouriteTrainer>>>()
            .shareStatesForever()
    val favouriteIdsOutputS = Observable.merge(
            favouriteIdsSharedS,
            favouriteFailureSharedS.map { setOf<Long>() }
    )
            .shareStatesForever()


    // Every failure source is merged and passed to the notify mapping. Results left null are
    // dropped, and the rest are cast to AppCommand.
    val appCommandS = Observable.mergeArray(
            addFavouriteFailureS,
            fetchStreamS.ofType<FetchDataResult.Failure<*>>(),
            favouriteFailureSharedS,
            trainerSkillsResultSharedS.ofType<DbLoadResult.Failure<List<DbTrainerSkill>>>(),
            trainerFailureSharedS,
            trainersInClubResultSharedS.ofType<DbLoadResult.Failure<List<Trainer>>>(),
            trainersInCompanyResultSharedS.ofType<DbLoadResult.Failure<List<Trainer>>>(),
            removeFavouriteFailureS
    )
            .mapToNotifyAppCommandS()
            .filterNotNull()
            .cast(AppCommand::class.java)
            .shareEventsForever()

    // combineLatest emits only after all four flags have emitted once. The first three start with
    // false, so the fetch loading stream decides the first emission. The output is true if any
    // flag is true: club false, company true, skills false, fetch false gives true.
    val isLoadingOutputS = Observables.combineLatest(
            isLoadingTrainersInClubSharedS,
            isLoadingTrainersInCompanySharedS,
            isLoadingSkillsSharedS,
            isFetchLoadingS,
            { isTrainersInClub, isTrainersInCompany, isSkills, isLoading -> isTrainersInClub || isTrainersInCompany || isSkills || isLoading }
    )
            .shareStatesForever()

    val output = TrainersAppOutput(
            trainerOptionalSharedS,
            favouriteIdsOutputS,
            trainersInClubDataSharedS,
            trainersInCompanyDataSharedS,
            trainerSkillsDataSharedS,
            isLoadingOutputS)

    return TrainersAppModelOutput(output, appCommandS)
}

/**
 * Turns a stream of trainer ids into favourite API calls and returns a pair of their successes
 * first and failures second, matching the destructuring order in trainersAppModel.
 */
private fun Observable<Long>.changeFavouriteSettings(tokenS: Observable<Optional<String>>,
                                                     apiTrainerChangeFavouriteSettings: (String, Long) -> Single<EmptyResponse>,
                                                     scheduler: Scheduler)
        : Pair<Observable<ApiResult.Success<EmptyResponse>>, Observable<ApiResult.Failure<EmptyResponse>>> {

    // withLatestFrom pairs each id with the newest token, so ids that arrive before tokenS first
    // emits are dropped. flatMapSingle does not cancel earlier calls, so rapid taps can run
    // requests at the same time. The result is shared because successS and failureS subscribe
    // separately, and a chain that is not shared would send each request once per subscriber.
    val changeFavouriteSettingsResultS: Observable<ApiResult<EmptyResponse>> = withLatestFrom(tokenS, { id, token -> token.value to id })
            .flatMapSingle { (token, id) ->
                // Without a token the request is not sent; a "not logged in" failure follows after a short delay
                if (token == null)
                    // The one-second delay runs on the injected scheduler, and the failure carries
                    // a translated not-logged-in message.
                    Single.timer(1, TimeUnit.SECONDS, scheduler)
                            .map<ApiResult<EmptyResponse>> { ApiResult.Failure(DI.translate(R.string.android_error_not_logged)) }
                else
                    apiTrainerChangeFavouriteSettings(token, id)
                            .map<ApiResult<EmptyResponse>> { apiSuccessEmpty }
                            .onErrorReturn { ApiResult.Failure(it) }
            }
            .shareStatesForever()

    val successS = changeFavouriteSettingsResultS.ofType<ApiResult.Success<EmptyResponse>>()

    val failureS = changeFavouriteSettingsResultS.ofType<ApiResult.Failure<EmptyResponse>>()

    return successS to failureS

}
