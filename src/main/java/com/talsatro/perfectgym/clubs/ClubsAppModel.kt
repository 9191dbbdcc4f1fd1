/*
 * Builds the reactive state for the clubs screens from user events, session streams and
 * database-backed club streams. Refresh events, company changes and successful favourite changes
 * trigger club refetches. Loaded clubs are narrowed by visible companies, then by the chosen
 * filter, into list and map streams. Failures from every source are merged into notification
 * commands that are emitted next to filter-save commands. Most intermediate streams pass through
 * shareStatesForever or shareEventsForever, so several consumers subscribe to one upstream chain.
 */
package com.talsatro.perfectgym.clubs

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.appresult.ApiResult
import com.talsatro.perfectgym.appresult.DbLoadResult
import com.talsatro.perfectgym.appresult.Failure
import com.talsatro.perfectgym.appresult.FetchDataResult
import com.talsatro.perfectgym.appresult.apiSuccessEmpty
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.ClubDetails
import com.talsatro.perfectgym.data.ClubsAppOutput
import com.talsatro.perfectgym.data.ClubsFilterType
import com.talsatro.perfectgym.data.DbClub
import com.talsatro.perfectgym.data.DbCompany
import com.talsatro.perfectgym.data.DbFavouriteClub
import com.talsatro.perfectgym.data.DbFeatureSetting
import com.talsatro.perfectgym.data.DynamicFeature
import com.talsatro.perfectgym.data.EmptyResponse
import com.talsatro.perfectgym.data.PeopleInClubCount
import com.talsatro.perfectgym.data.DataType
import com.talsatro.perfectgym.data.RemoteAccountDetails
import com.talsatro.perfectgym.data.SaveSelectedClubsFilter
import com.talsatro.perfectgym.util.filterRefresh
import com.talsatro.perfectgym.data.mapToNotifyAppCommandS
import com.talsatro.perfectgym.data.repo.DataRepo
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.distinctIdentity
import com.talsatro.perfectgym.util.enabled
import com.talsatro.perfectgym.util.filterByOther
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.util.pairWithLatestFrom
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.shareStatesForever
import com.talsatro.perfectgym.util.startWithNull

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType

import org.threeten.bp.Instant
import org.threeten.bp.temporal.ChronoUnit

import java.util.concurrent.TimeUnit

/**
 * Wires every input into ClubsAppModelOutput; clubDetailsS is a factory taking a club id and a
 * start and end instant, and oldSelectedClubsFilter seeds the initial filter.
 */
fun clubsAppModel(eventS: Observable<AppEvent>,
                  dataRepo: DataRepo,
                  tokenS: Observable<Optional<String>>,
                  selectedCompanyIdS: Observable<Optional<Long>>,
                  selectedRemoteAccountS: Observable<Optional<RemoteAccountDetails>>,
                  currentTimeSlowS: Observable<Instant>,
                  peopleInClubsTriggerS: Observable<Unit>,
                  featureSettingsS: Observable<List<DbFeatureSetting>>,
                  logoutS: Observable<Unit>,
                  visibleCompaniesS: Observable<List<DbCompany>>,
                  clubsS: Observable<DbLoadResult<List<DbClub>>>,
                  visibleClubsS: Observable<DbLoadResult<List<DbClub>>>,
                  clubDetailsS: (Long, Instant, Instant) -> Observable<DbLoadResult<ClubDetails>>,
                  favouriteClubsS: Observable<DbLoadResult<List<DbFavouriteClub>>>,
                  apiAddClubToFavourites: (String, Long) -> Single<EmptyResponse>,
                  apiRemoveClubFromFavourites: (String, Long) -> Single<EmptyResponse>,
                  oldSelectedClubsFilter: ClubsFilterType?,
                  scheduler: Scheduler): ClubsAppModelOutput {

    val clubsEventS = eventS.ofType<AppEvent.User.Clubs>()

    // Add and remove events are split so each club id reaches its own API function below.
    val addToFavouriteClubIdS = eventS.ofType<AppEvent.User.Clubs.AddToFavourites>().map { it.clubId }.shareEventsForever()
    val removeFromFavouriteClubIdS = eventS.ofType<AppEvent.User.Clubs.RemoveFromFavourites>().map { it.clubId }.shareEventsForever()

    // Each call yields separate success and failure streams: successes feed the refresh trigger,
    // failures feed the error merge.
    val (addSuccessS, addFailureS) = changeClubFavouriteSettings(addToFavouriteClubIdS, tokenS, apiAddClubToFavourites, scheduler)
    val (removeSuccessS, removeFailureS) = changeClubFavouriteSettings(removeFromFavouriteClubIdS, tokenS, apiRemoveClubFromFavourites, scheduler)

    // A clubs refetch fires on a Clubs refresh event, each selected company id passed by
    // filterNotNull, and each successful favourite add or remove; mapping to Unit makes every
    // source look the same to fetchClubs.
    val saveOrRefreshS = Observable.merge(eventS.filterRefresh<DataType.Clubs>(),
            selectedCompanyIdS.filterNotNull(),
            addSuccessS,
            removeSuccessS)
            .map { }
            .shareEventsForever()

    // Starts false so the feature counts as off until settings arrive; distinctUntilChanged stops
    // repeated true values from firing the extra trigger below again.
    val whoIsInClubEnabledS = featureSettingsS.map { it.enabled(DynamicFeature.CLUB_WHO_IS_IN) }.startWith(false).distinctUntilChanged()

    // Trigger sources are passed only while the feature is enabled; merging the true values of the
    // flag also makes each switch to enabled start a fetch without waiting for a refresh.
    val peopleInClubsTriggeredS = Observable.merge(eventS.filterRefresh<DataType.Dashboard>(),
            eventS.filterRefresh<DataType.All>(),
            saveOrRefreshS,
            peopleInClubsTriggerS)
            .filterByOther(whoIsInClubEnabledS)
            .mergeWith(whoIsInClubEnabledS.filter { it })
            .map { }

    // Only successful fetches are kept; other results from this stream are dropped and never reach
    // the error merge.
    val loadPeopleInClubsResultS = dataRepo
            .fetchWhoIsInHomeClub(tokenS, peopleInClubsTriggeredS.shareEventsForever())
            .streamS
            .ofType<FetchDataResult.Success<List<PeopleInClubCount>>>()

    // The empty start value lets combineLatest below emit before the first fetch completes.
    val peopleInClubsS = loadPeopleInClubsResultS
            .map { it.data }
            .startWith(emptyList<PeopleInClubCount>())
            .shareStatesForever()

    // When the feature is off an empty list is published, even if counts were fetched earlier.
    val peopleInClubsEnabledS = Observable
            .combineLatest(peopleInClubsS, whoIsInClubEnabledS, BiFunction { whoIsInClubList: List<PeopleInClubCount>, isWhoIsInClubEnabled: Boolean -> if (isWhoIsInClubEnabled) whoIsInClubList else emptyList() })
            .startWith(emptyList<PeopleInClubCount>())
            .shareStatesForever()

    val selectedRemoteAccountIdS = selectedRemoteAccountS
            .map { it.value?.remoteId.optional }
            .shareStatesForever()

    // Only the failures of this stream are used, in the error merge; fetched data reaches the
    // model through clubsS.
    val fetchClubsResultS = dataRepo
            .fetchClubs(tokenS, selectedCompanyIdS, selectedRemoteAccountIdS, saveOrRefreshS)
            .streamS

    // A hash set keeps the per-club company membership checks below cheap.
    val visibleCompanyIdsS = visibleCompaniesS.map { it.map { it.id }.toHashSet() }.shareStatesForever()

    val clubsStateS = clubsS
            .shareStatesForever()

    // Loading and failure states are dropped here; failures of clubsS are reported through the
    // error merge instead.
    val loadedClubsS = clubsStateS
            .ofType<DbLoadResult.Success<List<DbClub>>>()
            .map { it.data }

    val loadedClubsWithDistinctIdentityS = loadedClubsS
            .distinctIdentity()
            .shareStatesForever()

    val favouriteClubsResultsS = favouriteClubsS
            .shareStatesForever()
            .ofType<DbLoadResult.Success<List<DbFavouriteClub>>>()

    // distinctUntilChanged compares sets by content, so a favourites reload with the same ids
    // emits nothing new.
    val currentFavouriteClubsIdsS = favouriteClubsResultsS
            .map<Set<Long>> { it.data.map { it.clubId }.toHashSet() }
            .distinctUntilChanged()
            .shareStatesForever()

    // Keeps clubs whose company is visible; for example clubs in companies 1, 2 and 3 with visible
    // ids {1, 3} leave only the clubs of 1 and 3. Emits once both inputs have emitted.
    val currentFullListS = Observable
            .combineLatest(
                    loadedClubsWithDistinctIdentityS,
                    visibleCompanyIdsS,
                    BiFunction { clubs: List<DbClub>, visibleCompaniesId: HashSet<Long> ->
                        clubs.filter { it.companyId in visibleCompaniesId }
                    }
            )
            .shareStatesForever()

    // Compares each club's company with the Optional's value, so a change of selected company
    // re-filters the same full list.
    val currentMyMembershipListS = Observable
            .combineLatest(
                    currentFullListS,
                    selectedCompanyIdS,
                    BiFunction { clubs: List<DbClub>, companyId: Optional<Long> ->
                        clubs.filter { it.companyId == companyId.value }
                    }
            )
            .shareStatesForever()

    // Intersects the visible full list with the favourite ids, so a favourite whose company is
    // hidden is not shown.
    val currentFavouritesListS = currentFullListS.filterByIds(currentFavouriteClubsIdsS)
            .shareStatesForever()

    val currentMapVisibleClubsStateS = visibleClubsS
            .shareStatesForever()

    // Same path as the main list, but starting from the clubs in the map's visible area.
    val currentMapVisibleLoadedClubsS = currentMapVisibleClubsStateS
            .ofType<DbLoadResult.Success<List<DbClub>>>()
            .map { it.data }

    val currentMapVisibleLoadedClubsWithDistinctIdentityS = currentMapVisibleLoadedClubsS
            .distinctIdentity()
            .shareStatesForever()

    val currentMapVisibleListS = Observable
            .combineLatest(
                    currentMapVisibleLoadedClubsWithDistinctIdentityS,
                    visibleCompanyIdsS,
                    BiFunction { clubs: List<DbClub>, visibleCompaniesId: HashSet<Long> ->
                        clubs.filter { it.companyId in visibleCompaniesId }
                    }
            )
            .shareStatesForever()

    val currentMapVisibleFavouritesListS = currentMapVisibleListS.filterByIds(currentFavouriteClubsIdsS)
            .shareStatesForever()

    // Map counterpart of the membership list, built from the visible-company map list.
    val currentMyMembershipMapVisibleListS = Observable
            .combineLatest(
                    currentMapVisibleListS,
                    selectedCompanyIdS,
                    BiFunction { clubs: List<DbClub>, companyId: Optional<Long> ->
                        clubs.filter { it.companyId == companyId.value }
                    }
            )
            .shareStatesForever()

    // Starts with the restored filter, or MY_MEMBERSHIP when none was saved; a logout resets it to
    // MY_MEMBERSHIP.
    val filterS = clubsEventS
            .ofType<AppEvent.User.Clubs.ChooseClubsFilter>()
            .map { it.filter }
            .startWith(oldSelectedClubsFilter ?: ClubsFilterType.MY_MEMBERSHIP)
            .mergeWith(logoutS.map { ClubsFilterType.MY_MEMBERSHIP })

    val currentFilterS = filterS.shareStatesForever()

    // switchMap drops the list stream of the previous filter, so only the list for the current
    // filter reaches subscribers.
    val currentClubsS = currentFilterS
            .switchMap { filter ->
                when (filter) {
                    ClubsFilterType.ALL_CLUBS -> currentFullListS
                    ClubsFilterType.FAVOURITES -> currentFavouritesListS
                    ClubsFilterType.MY_MEMBERSHIP -> currentMyMembershipListS
                }
            }
            .shareStatesForever()

    // The map view follows the same filter with the map-area lists.
    val currentMapVisibleClubsS = currentFilterS
            .switchMap { filter ->
                when (filter) {
                    ClubsFilterType.ALL_CLUBS -> currentMapVisibleListS
                    ClubsFilterType.FAVOURITES -> currentMapVisibleFavouritesListS
                    ClubsFilterType.MY_MEMBERSHIP -> currentMyMembershipMapVisibleListS
                }
            }
            .shareStatesForever()

    val selectedClubIdS = clubsEventS
            .ofType<AppEvent.User.Clubs.ChooseClubDetails>()
            .map { it.clubId }

    // Each chosen club is paired with the latest slow clock value and loaded over a 14-day window
    // from that instant; switchMap abandons the previous club's load when another club is chosen.
    val clubDetailsResultsS = selectedClubIdS
            .pairWithLatestFrom(currentTimeSlowS)
            .switchMap { (clubId, now) -> clubDetailsS(clubId, now, now.plus(14, ChronoUnit.DAYS)) }
            .shareStatesForever()

    // Starts with null so subscribers see that no details are loaded yet.
    val clubDetailsDataS = clubDetailsResultsS
            .ofType<DbLoadResult.Success<ClubDetails>>()
            .map { it.data }
            .startWithNull()
            .shareStatesForever()

    // Null until a photo is chosen.
    val choosePhotoS = clubsEventS
            .ofType<AppEvent.User.Clubs.ChoosePhoto>()
            .map { it.photoUrl }
            .startWithNull()
            .shareStatesForever()

    val myMembershipClubsS = currentMyMembershipListS
    // skip(1) drops the initial restored filter, so only later changes, including the logout
    // reset, produce save commands.
    val saveFilterAppCommandS = currentFilterS
            .skip(1)
            .map { SaveSelectedClubsFilter(it) }

    // Each ofType() call keeps the Failure results of its stream, inferred from the mergeArray
    // type; the raw favouriteClubsS is used here rather than its shared copy.
    val errors = Observable.mergeArray<Failure>(addFailureS,
            clubDetailsResultsS.ofType(),
            clubsStateS.ofType(),
            favouriteClubsS.ofType(),
            fetchClubsResultS.ofType(),
            removeFailureS,
            currentMapVisibleClubsStateS.ofType())

    // Failures that map to no notification come out null and are removed.
    val notifyErrorCommandS = errors
            .mapToNotifyAppCommandS()
            .filterNotNull()

    // The only command stream returned: filter saves and error notifications.
    val favouritesAndErrorsS = Observable.merge(saveFilterAppCommandS, notifyErrorCommandS).shareEventsForever()

    // client api
    val clientIdS = selectedRemoteAccountS.filterNotNull().map { it.homeClubId }
    // The selected remote account's home club is loaded with EPOCH as both start and end of the
    // range.
    val fetchClientHomeClubDetailsResultS = clientIdS
            .shareStatesForever()
            .flatMap { clubId -> clubDetailsS(clubId, Instant.EPOCH, Instant.EPOCH) }
            .shareStatesForever()

    // Null until the home club's details load successfully.
    val clientHomeClubS = fetchClientHomeClubDetailsResultS
            .ofType<DbLoadResult.Success<ClubDetails>>()
            .map { it.data }
            .startWithNull()
            .shareStatesForever()

    val output = ClubsAppOutput(
            currentFullListS,
            currentMapVisibleListS,
            myMembershipClubsS,
            currentFilterS,
            currentClubsS,
            currentMapVisibleClubsS,
            clubDetailsDataS,
            clientHomeClubS,
            choosePhotoS,
            peopleInClubsEnabledS,
            currentFavouriteClubsIdsS)

    return ClubsAppModelOutput(output, favouritesAndErrorsS)
}

/**
 * Sends a favourite change for each club id and splits the results into success and failure
 * streams. withLatestFrom pairs each id with the latest token and drops ids emitted before tokenS
 * first emits. When the token is absent, no request is made and a not-logged failure is emitted
 * after one second on the given scheduler. API errors become ApiResult.Failure through
 * onErrorReturn, so one failed request does not terminate the stream. flatMapSingle lets requests
 * for several ids run at once. The shared result lets the success and failure subscribers reuse
 * one request per id.
 */
fun changeClubFavouriteSettings(idS: Observable<Long>,
                                tokenS: Observable<Optional<String>>,
                                apiClubChangeFavouriteSettings: (String, Long) -> Single<EmptyResponse>,
                                scheduler: Scheduler): Pair<Observable<ApiResult.Success<EmptyResponse>>, Observable<ApiResult.Failure<EmptyResponse>>> {
    val resultS = idS
            .withLatestFrom(tokenS, BiFunction { id: Long, token: Optional<String> -> id to token.value })
            .flatMapSingle { (clubId: Long, token: String?) ->
                // Without a token the request is not sent; a "not logged" failure is emitted after a short delay
                if (token == null) Single
                        .timer(1, TimeUnit.SECONDS, scheduler)
                        .map { ApiResult.Failure<EmptyResponse>(DI.translate(R.string.android_error_not_logged)) as ApiResult<EmptyResponse> }
                else apiClubChangeFavouriteSettings
                        .invoke(token, clubId)
                        .map { apiSuccessEmpty as ApiResult<EmptyResponse> }
                        .onErrorReturn { ApiResult.Failure<EmptyResponse>(it) }
            }
            .shareStatesForever()

    // Successful changes, used by the caller to trigger a clubs refetch.
    val success = resultS
            .ofType<ApiResult.Success<EmptyResponse>>()

    // Failed changes, including the not-logged case.
    val failure = resultS
            .ofType<ApiResult.Failure<EmptyResponse>>()

    return Pair(success, failure)
}

/**
 * Keeps clubs whose id is in the latest id set, recomputed whenever either stream emits.
 */
private fun Observable<List<DbClub>>.filterByIds(idS: Observable<Set<Long>>) =
        Observables.combineLatest(this, idS) { clubs, ids -> clubs.filter { it.id in ids } }
