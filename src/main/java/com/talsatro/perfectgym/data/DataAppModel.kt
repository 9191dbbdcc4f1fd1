/*
 * Builds the app's data loading as one graph of Rx streams: refresh requests, the user token, the
 * selected account and the selected club drive the repository's fetches, and each fetch's results
 * trigger later ones. A login CallSuccess starts the no-membership fetch. Its account list,
 * together with the selection, drives the company, membership and dashboard fetches, and the
 * company ids drive the classes fetch. Database clears run on explicit requests and after
 * membership, classes or dashboard calls succeed. Fetch results are merged into one output stream
 * and a loading flag, and failures are turned into app commands.
 */
package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.account.selectedAccount
import com.talsatro.perfectgym.appresult.CallSuccess
import com.talsatro.perfectgym.appresult.DbDeleteResult
import com.talsatro.perfectgym.appresult.Failure
import com.talsatro.perfectgym.appresult.FetchDataResult
import com.talsatro.perfectgym.data.repo.CompaniesI
import com.talsatro.perfectgym.data.repo.CompanyDataI
import com.talsatro.perfectgym.data.repo.DataRepo
import com.talsatro.perfectgym.data.repo.FetchOutputI
import com.talsatro.perfectgym.data.repo.RemoteAccountI
import com.talsatro.perfectgym.data.repo.TokenI
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.filterByOther
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.mapToLatestFrom
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.shareStatesForever

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.rxkotlin.ofType

import java.util.concurrent.TimeUnit

import org.threeten.bp.Instant

/**
 * scheduler is used only for the 100 ms delays before the company, membership and dashboard
 * refreshes.
 */
fun dataAppModel(
    dataRepo: DataRepo,
    refreshDataRequestS: Observable<DataType>,
    clearUserDataRequestS: Observable<Unit>,
    clearMembershipDataRequestS: Observable<Unit>,
    userTokenS: Observable<Optional<String>>,
    dbClearUserData: () -> Completable,
    dbClearMembershipData: () -> Completable,
    dbClearDeletedData: () -> Completable,
    dbClearOutdatedEntities: (Instant) -> Completable,
    remoteAccountsS: Observable<List<RemoteAccountDetails>>,
    currentTimeS: Observable<Instant>,
    selectedClubS: Observable<Optional<ClubDetails>>,
    changeFavouriteClassesS: Observable<Unit>,
    companiesIdsForSelectedClubsS: Observable<List<Long>>,
    scheduler: Scheduler
): DataAppModelOutput {
    // Fetches that take the token never see the same token twice in a row.
    val distinctUserTokenS = userTokenS.distinctUntilChanged()
    val userTokenStatesS: Observable<Optional<String>> = distinctUserTokenS.shareStatesForever()

    // Each request runs dbClearUserData once. Completion becomes Success and an error becomes
    // Failure, so a failed clear never ends the stream and later requests still run.
    val clearUserDataResultS: Observable<DbDeleteResult> = clearUserDataRequestS
        .flatMapSingle {
            dbClearUserData
                .invoke()
                .toSingleDefault(DbDeleteResult.Success as DbDeleteResult)
                .onErrorReturn { DbDeleteResult.Failure(it) }
        }
    val clearUserDataEventsS: Observable<DbDeleteResult> = clearUserDataResultS.shareEventsForever()

    // Every result from this stream, whether Success or Failure, also refetches login data through
    // loginDataRefreshS.
    val clearMembershipDataResultS: Observable<DbDeleteResult> = clearMembershipDataRequestS
        .flatMapSingle {
            dbClearMembershipData
                .invoke()
                .toSingleDefault(DbDeleteResult.Success as DbDeleteResult)
                .onErrorReturn { DbDeleteResult.Failure(it) }
        }
    val clearMembershipDataEventsS: Observable<DbDeleteResult> =
        clearMembershipDataResultS.shareEventsForever()

    // Only DataType.All requests pass here, and they trigger only the login refresh.
    val refreshAllS: Observable<DataType.All> = refreshDataRequestS
        .ofType(DataType.All::class.java)
    val refreshAllEventsS = refreshAllS.shareEventsForever()

    // An absent selection or a null id both give an empty Optional, and reselecting the same id
    // emits nothing.
    val selectedRemoteAccountIdS: Observable<Optional<Long>> = remoteAccountsS
        .selectedAccount()
        .map { it.value?.id.optional }
        .distinctUntilChanged()
    val selectedRemoteAccountIdStatesS: Observable<Optional<Long>> =
        selectedRemoteAccountIdS.shareStatesForever()
    // The values are dropped with map { } because the login fetch needs only the signal.
    val loginDataRefreshS: Observable<Unit> = Observable
        .merge(clearMembershipDataEventsS, refreshAllEventsS)
        .map { }
    val loginDataOutput: FetchOutputI<RemoteAccountI, FetchDataResult<Unit>> = dataRepo
        .fetchLoginData(
            userTokenStatesS,
            selectedRemoteAccountIdStatesS,
            loginDataRefreshS.shareEventsForever()
        )
    val loginDataBlocking: Observable<FetchDataResult<Unit>> =
        loginDataOutput.streamS.shareEventsForever()
    // Only CallSuccess results of the login fetch go on to start the no-membership fetch.
    val loginCallSuccessS: Observable<CallSuccess> =
        loginDataBlocking.ofType(CallSuccess::class.java)

    val noMembershipRefreshS: Observable<Unit> = loginCallSuccessS.map { }
    val noMembershipDataOutput: FetchOutputI<TokenI, FetchDataResult<List<DbRemoteAccount>>> = dataRepo
        .fetchNoMembershipData(userTokenStatesS, noMembershipRefreshS.shareEventsForever())
    // Only Success results reach selectedRemoteAccountAppModel. Other results of this fetch still
    // reach dataRefreshSuccessS and failuresS through streamS.
    val noMembershipSuccessS: Observable<FetchDataResult.Success<List<DbRemoteAccount>>> =
        noMembershipDataOutput.streamS.ofType<FetchDataResult.Success<List<DbRemoteAccount>>>()
    val remoteAccountSuccessS: Observable<FetchDataResult.Success<List<DbRemoteAccount>>> =
        noMembershipSuccessS.shareEventsForever()

    val (hasRemoteAccountSelectedS, selectedRemoteAccountS, hasRemoteAccountS) = selectedRemoteAccountAppModel(
        remoteAccountSuccessS,
        remoteAccountsS
    )

    // An empty Optional, a null club or a null companyId each give an empty Optional. The value
    // carried is the club's companyId, not a club id.
    val selectedClubIdS: Observable<Optional<Long>> = selectedClubS.map {
        (if (!it.isNull()) it.value!!.club?.companyId else null).optional
    }
    val selectedClubIdStatesS: Observable<Optional<Long>> = selectedClubIdS.shareStatesForever()

    // The latest emission from either source wins. For example, account 5 and then club company 9
    // gives 5 then 9, and a repeated 9 is dropped.
    val selectedRemoteAccountOrClubS: Observable<Optional<Long>> = Observable
        .merge(selectedRemoteAccountS, selectedClubIdStatesS)
        .distinctUntilChanged()
    val selectedRemoteAccountOrClubStatesS: Observable<Optional<Long>> =
        selectedRemoteAccountOrClubS.shareStatesForever()

    // Each trigger reaches fetchCompanyData 100 ms later on scheduler.
    val companyDataRefreshS: Observable<Unit> = Observable
        .merge(hasRemoteAccountS, selectedRemoteAccountOrClubStatesS)
        .map { }.delay(100L, TimeUnit.MILLISECONDS, scheduler)
    val companyDataOutput: FetchOutputI<CompanyDataI, FetchDataResult<Unit>> = dataRepo
        .fetchCompanyData(
            userTokenStatesS,
            selectedRemoteAccountOrClubStatesS,
            selectedRemoteAccountIdStatesS,
            companyDataRefreshS.shareEventsForever()
        )

    val membershipDataOutput: FetchOutputI<CompanyDataI, FetchDataResult<Unit>> = dataRepo
        .fetchMembershipData(
            userTokenStatesS,
            selectedRemoteAccountS,
            selectedRemoteAccountIdStatesS,
            Observable.merge<Any>(hasRemoteAccountS, selectedRemoteAccountIdStatesS).map { }.delay(100L, TimeUnit.MILLISECONDS, scheduler)
        )
    val membershipDataStatesS: Observable<FetchDataResult<Unit>> =
        membershipDataOutput.streamS.shareStatesForever()

    val membershipCallSuccessS: Observable<CallSuccess> =
        membershipDataStatesS.ofType(CallSuccess::class.java)
    // After each membership CallSuccess, deleted data is cleared, and an error is kept as a
    // Failure event.
    val clearDeletedDataResultS: Observable<DbDeleteResult> = membershipCallSuccessS
        .flatMapSingle {
            dbClearDeletedData
                .invoke()
                .toSingleDefault(DbDeleteResult.Success as DbDeleteResult)
                .onErrorReturn { DbDeleteResult.Failure(it) }
        }
    val clearDeletedDataEventsS: Observable<DbDeleteResult> =
        clearDeletedDataResultS.shareEventsForever()

    val noRemoteAccountSelectedS: Observable<Boolean> = hasRemoteAccountSelectedS.map { !it }
    // Account-list successes go through filterByOther with the negated has-selection flag before
    // they reach dataRefreshSuccessS.
    val remoteAccountSuccessWhenNoSelectionS: Observable<FetchDataResult.Success<List<DbRemoteAccount>>> =
        remoteAccountSuccessS.filterByOther(noRemoteAccountSelectedS).shareEventsForever()

    // A selected account id becomes a one-element list. Empty lists are filtered after
    // distinctUntilChanged, so [5], [], [5] emits [5] twice and classes are never fetched for zero
    // companies.
    val companiesIdsS: Observable<List<Long>> = Observable
        .merge(
            selectedRemoteAccountS.filterNotNull().map { listOf(it) },
            companiesIdsForSelectedClubsS
        )
        .distinctUntilChanged()
        .filter { it.isNotEmpty() }
    val companiesIdsStatesS: Observable<List<Long>> =
        companiesIdsS.shareStatesForever()

    val refreshClassesS: Observable<DataType.Classes> = refreshDataRequestS
        .ofType(DataType.Classes::class.java)
    // Classes refetch on Classes requests or favourite changes, not on DataType.All.
    val classesRefreshS: Observable<Unit> = Observable
        .merge(refreshClassesS, changeFavouriteClassesS)
        .map { }
    val classesOutput: FetchOutputI<CompaniesI, FetchDataResult<Unit>> = dataRepo
        .fetchClasses(
            userTokenStatesS,
            companiesIdsStatesS,
            selectedRemoteAccountIdStatesS,
            classesRefreshS.shareEventsForever()
        )
    val classesSuccessS: Observable<FetchDataResult.Success<Unit>> =
        classesOutput.streamS.ofType<FetchDataResult.Success<Unit>>()

    // The dashboard refetches on its own request type, on account-list success, and on changes of
    // the selected account or account id, each 100 ms later.
    val dashboardRefreshS: Observable<Unit> = Observable.mergeArray<Any>(
        refreshDataRequestS.ofType(DataType.Dashboard::class.java),
        remoteAccountSuccessS,
        selectedRemoteAccountS,
        selectedRemoteAccountIdStatesS
    ).map { }.delay(100L, TimeUnit.MILLISECONDS, scheduler)
    val dashboardOutput: FetchOutputI<CompanyDataI, FetchDataResult<Unit>> = dataRepo
        .fetchDashboardData(
            userTokenStatesS,
            selectedRemoteAccountS,
            selectedRemoteAccountIdStatesS,
            dashboardRefreshS.shareEventsForever()
        )
    val dashboardCallSuccessS: Observable<CallSuccess> =
        dashboardOutput.streamS.ofType(CallSuccess::class.java)

    // A membership CallSuccess triggers this cleanup and also the deleted-data clear.
    val clearOutdatedEntitiesTriggerS: Observable<Unit> = Observable.merge(
        classesSuccessS,
        dashboardCallSuccessS,
        membershipDataStatesS.ofType(CallSuccess::class.java)
    ).map { }
    // The Instant that mapToLatestFrom takes from currentTimeS is passed to
    // dbClearOutdatedEntities, and errors become Failure events.
    val clearOutdatedEntitiesResultS: Observable<DbDeleteResult> = clearOutdatedEntitiesTriggerS
        .mapToLatestFrom(currentTimeS)
        .flatMapSingle {
            dbClearOutdatedEntities
                .invoke(it)
                .toSingleDefault(DbDeleteResult.Success as DbDeleteResult)
                .onErrorReturn { DbDeleteResult.Failure(it) }
        }
    val clearOutdatedEntitiesEventsS: Observable<DbDeleteResult> =
        clearOutdatedEntitiesResultS.shareEventsForever()

    // startWith(false) gives subscribers a not-loading value before the login fetch reports, and
    // repeated values are dropped.
    val loginDataLoadingS: Observable<Boolean> =
        loginDataOutput.isLoadingS.startWith(false).distinctUntilChanged()
            .shareStatesForever()
    // Every result of these fetches is merged here, failures included, plus the account-list
    // successes seen while nothing is selected.
    val dataRefreshSuccessS = Observable.mergeArray(
        classesOutput.streamS,
        companyDataOutput.streamS,
        dashboardOutput.streamS,
        loginDataBlocking,
        membershipDataOutput.streamS,
        noMembershipDataOutput.streamS,
        remoteAccountSuccessWhenNoSelectionS
    ).shareEventsForever()

    // Failures from the company, classes and dashboard fetches are not in this list, so they raise
    // no command.
    val failuresS: Observable<Failure> = Observable.mergeArray(
        clearDeletedDataEventsS.ofType(Failure::class.java),
        clearOutdatedEntitiesEventsS.ofType(Failure::class.java),
        loginDataBlocking.ofType(Failure::class.java),
        noMembershipDataOutput.streamS.ofType(Failure::class.java),
        membershipDataOutput.streamS.ofType(Failure::class.java),
        clearUserDataEventsS.ofType(Failure::class.java),
        clearMembershipDataEventsS.ofType(Failure::class.java)
    )
    // mapToNotifyAppCommandS may yield null for some failures. Those are dropped next, and the
    // rest are cast to AppCommand.
    val appCommandNullableS = failuresS.mapToNotifyAppCommandS()
    val appCommandS = appCommandNullableS.filterNotNull().cast(AppCommand::class.java)

    return DataAppModelOutput(
        output = DataAppOutput(
            loginDataLoadingS,
            dataRefreshSuccessS
        ),
        commandS = appCommandS
    )
}
