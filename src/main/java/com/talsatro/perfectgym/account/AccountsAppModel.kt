/*
 * Builds the account area's reactive model. It turns app events, the user token, logout signals
 * and database load results into state streams and a stream of app commands. Account update,
 * remote account selection and discovery requests are taken from eventS and paired with the latest
 * token. They are sent through the injected API functions, and their results drive in-progress
 * flags, refresh triggers for the dataRepo fetches, and navigate or notify commands. The function
 * returns the state as an AccountAppOutput next to the merged command stream.
 */
package com.talsatro.perfectgym.account

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.appresult.ApiResult
import com.talsatro.perfectgym.appresult.apiSuccessEmpty
import com.talsatro.perfectgym.appresult.CallFailure
import com.talsatro.perfectgym.appresult.CallSuccess
import com.talsatro.perfectgym.appresult.DbLoadResult
import com.talsatro.perfectgym.appresult.Failure
import com.talsatro.perfectgym.data.AccountAppOutput
import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.DbAccount
import com.talsatro.perfectgym.data.DbCompany
import com.talsatro.perfectgym.data.DbContractCharge
import com.talsatro.perfectgym.data.EmptyResponse
import com.talsatro.perfectgym.data.Navigate
import com.talsatro.perfectgym.data.Notify
import com.talsatro.perfectgym.data.OpenBrowser
import com.talsatro.perfectgym.data.OpenEmailClient
import com.talsatro.perfectgym.data.PickPhoto
import com.talsatro.perfectgym.data.DataType
import com.talsatro.perfectgym.data.RemoteAccountContract
import com.talsatro.perfectgym.data.RemoteAccountDetails
import com.talsatro.perfectgym.data.UpdateAccountResponse
import com.talsatro.perfectgym.util.filterRefresh
import com.talsatro.perfectgym.data.mapToNotifyAppCommandS
import com.talsatro.perfectgym.data.ofLifecycle
import com.talsatro.perfectgym.data.repo.DataRepo
import com.talsatro.perfectgym.entitiesendpoint.requests.ApiDiscoverRemoteAccountsParams
import com.talsatro.perfectgym.entitiesendpoint.requests.UpdateAccountParams
import com.talsatro.perfectgym.util.LifecycleCallbackType.DESTROY
import com.talsatro.perfectgym.util.LogLevel.DEBUG
import com.talsatro.perfectgym.util.LogLevel.VERBOSE
import com.talsatro.perfectgym.util.logAny
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.Photo
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.util.retryWithDelay
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.shareStatesForever
import com.talsatro.perfectgym.util.startWithNull

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.Single.just
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType

import java.io.File

/**
 * Each injected api function is called only from the helper functions below, and only after a
 * token is available. The update flag is cleared by the account update result alone, not by the
 * photo upload result.
 */
fun accountsAppModel(
    dataRepo: DataRepo,
    eventS: Observable<AppEvent>,
    userTokenS: Observable<Optional<String>>,
    logoutS: Observable<Unit>,
    allCompaniesS: Observable<List<DbCompany>>,
    isUniversalS: Observable<Boolean>,
    apiUpdateAccount: (String, UpdateAccountParams) -> Single<UpdateAccountResponse>,
    apiUpdateAccountPhoto: (String, File) -> Single<UpdateAccountResponse>,
    apiSelectRemoteAccount: (String, Long) -> Single<EmptyResponse>,
    apiDiscoverRemoteAccount: (String, ApiDiscoverRemoteAccountsParams) -> Single<EmptyResponse>,
    dbUserAccountS: Observable<DbLoadResult<DbAccount>>,
    remoteAccountsDetailsS: Observable<DbLoadResult<List<RemoteAccountDetails>>>,
    remoteAccountContractsS: Observable<DbLoadResult<List<RemoteAccountContract>>>,
    contractChargesS: Observable<DbLoadResult<List<DbContractCharge>>>,
    scheduler: Scheduler
): AccountsAppModelOutput {
    // Only successful loads pass through, so loading and failure results leave the last account in
    // place. Each logout maps to an empty Optional, which clears the account. distinctUntilChanged
    // drops repeated equal values.
    val userAccountS = dbUserAccountS
        .ofType(DbLoadResult.Success::class.java)
        .map { it.data as DbAccount }
        .startWithNull()
        .mergeWith(logoutS.map<Optional<DbAccount>> { null.optional })
        .distinctUntilChanged()
        .shareStatesForever()

    // A single UpdateAccount event feeds two calls: the account data update, and a photo upload
    // when the event carries a photoFile.
    val updateAccountRequestS = eventS.ofType<AppEvent.User.Account.UpdateAccount>()
    val successfulUpdateS = updateUserAccount(
        updateAccountRequestS,
        userTokenS,
        apiUpdateAccount,
        scheduler
    ).shareEventsForever()
    val successfulUpdateWithPhotoS =
        updateUserAccountPhoto(updateAccountRequestS, userTokenS, apiUpdateAccountPhoto, scheduler)
            .shareEventsForever()

    // Both ApiResult.Success and ApiResult.Failure reach successfulUpdateS, so the flag returns to
    // false after any result, not only after a success.
    val updateAccountInProgressS = mergeTrueFalse(updateAccountRequestS, successfulUpdateS)
        .logAny("account.updateAccountInProgressS", level = VERBOSE)
        .shareStatesForever()

    val chosenContractS =
        eventS.ofType<AppEvent.User.Account.Contract.ChooseContract>().map { it.id }

    // This shared raw result feeds contractsS and also the failure notifications in
    // composeAccountsAppCommands.
    val contractsResultS = remoteAccountContractsS.shareStatesForever()

    // The empty list is seeded first, so subscribers get a value before the first successful load.
    // Non-success results are ignored, and the last good list stays.
    val contractsS = contractsResultS
        .ofType(DbLoadResult.Success::class.java).map { it.data as List<RemoteAccountContract> }
        .startWith(emptyList<RemoteAccountContract>())
        .distinctUntilChanged()
        .logAny("account.contractsS", level = DEBUG)
        .shareStatesForever()

    // This starts empty and holds the id from the most recent ChooseContract event.
    val selectedContractIdS = chosenContractS
        .startWithNull()
        .logAny("account.selectedContractIdS", level = VERBOSE)
        .shareStatesForever()

    // Destroying the profile edit screen emits an empty photo, which drops any pending pick before
    // the next visit.
    val resetPhotoChoiceS: Observable<Optional<Photo>> =
        eventS.ofLifecycle(Screen.PROFILE_EDIT, DESTROY).map<Optional<Photo>> { null.optional }
            .shareEventsForever()
    // Picks without a file are filtered out here and are reported through photoPickingErrorS
    // instead.
    val pickedPhotoS: Observable<Optional<Photo>> = eventS
        .ofType<AppEvent.System.PhotoPicked>()
        .map { it.photo }
        .filter { it.file != null }
        .startWithNull()
        .mergeWith(resetPhotoChoiceS)
        .logAny("account.pickedPhotoS", level = VERBOSE)
        .shareStatesForever()

    // Both a file-less PhotoPicked and an explicit PhotoPickingError end up as a single error
    // type, which composeAccountsAppCommands turns into a notification.
    val photoPickingErrorS = eventS
        .ofType<AppEvent.System.PhotoPicked>()
        .filter { it.photo.file == null }
        .map { AppEvent.System.PhotoPickingError }
        .mergeWith(eventS.ofType<AppEvent.System.PhotoPickingError>())

    val accountDetailsFetchResultS: Observable<DbLoadResult<List<RemoteAccountDetails>>> =
        remoteAccountsDetailsS.shareEventsForever()

    // Only successful loads update the list. It is seeded with an empty list so the state is never
    // missing.
    val allContractChargesS: Observable<List<DbContractCharge>> = contractChargesS
        .shareEventsForever()
        .ofType(DbLoadResult.Success::class.java).map { it.data as List<DbContractCharge> }
        .startWith(emptyList<DbContractCharge>())
        .shareStatesForever()

    // This list is unfiltered and includes accounts of hidden or inactive companies. A logout
    // resets it to an empty list.
    val allAccountsS: Observable<List<RemoteAccountDetails>> = accountDetailsFetchResultS
        .ofType(DbLoadResult.Success::class.java).map { it.data as List<RemoteAccountDetails> }
        .startWith(emptyList<RemoteAccountDetails>())
        .mergeWith(logoutS.map { emptyList<RemoteAccountDetails>() })
        .shareStatesForever()

    // combineLatest emits nothing until all three sources have emitted once. After that, any
    // change in accounts, companies or universal mode re-filters the list.
    val accountsS: Observable<List<RemoteAccountDetails>> = Observables.combineLatest(
        allAccountsS,
        allCompaniesS,
        isUniversalS
    ) { remoteAccounts, companies, isUniversal -> remoteAccounts.filterActive(companies, isUniversal) }
        .distinctUntilChanged()
        .shareStatesForever()

    val selectRemoteAccountRequestS =
        eventS.ofType<AppEvent.User.Account.SelectRemoteAccount>()

    // The unfiltered allAccountsS is passed here, so an already-selected account is recognised
    // even if its company is hidden.
    val selectRemoteAccountResultS = selectRemoteAccount(
        selectRemoteAccountRequestS,
        userTokenS,
        allAccountsS,
        apiSelectRemoteAccount,
        scheduler
    ).shareEventsForever()

    // The flag goes true on each request and false on any result, success or failure.
    val selectRemoteAccountInProgressS =
        mergeTrueFalse(selectRemoteAccountRequestS, selectRemoteAccountResultS)
            .shareStatesForever()

    // The extra leading empty list plus pairLastItems produce (old, new) list pairs. An event
    // fires only when an account was selected before and the newly selected id differs or is
    // missing. For example, selected id 5 then 7 emits, and 5 then no selection emits. Nothing
    // selected then 7 does not emit, so the first selection is not treated as a change.
    val accountChangedS: Observable<Unit> = allAccountsS
        .startWith(emptyList<RemoteAccountDetails>())
        .pairLastItems()
        .map { (oldList, newList) ->
            oldList.firstOrNull { it.isSelected } to newList.firstOrNull { it.isSelected }
        }
        .filter { (old, new) -> old != null && old.id != new?.id }
        .map { Unit }
        .shareEventsForever()

    // This emits each time the selected account of the unfiltered list changes to a different
    // non-empty value. It triggers the details fetch, the settings refresh and the details part of
    // the refreshing flag.
    val accountsChangedS: Observable<Unit> = allAccountsS
        .selectedAccount()
        .filterNotNull()
        .distinctUntilChanged()
        .map { Unit }
        .shareEventsForever()

    // This is derived from the filtered list, so an account whose company is not visible yields an
    // empty id.
    val selectedAccountIdS: Observable<Optional<Long>> = accountsS
        .selectedAccount()
        .map { it.value?.id.optional }
        .shareStatesForever()

    // Details for the selected account are fetched with the current token, and fetched again
    // whenever accountsChangedS fires.
    val accountDetailsStreamS = dataRepo
        .fetchRemoteAccountsDetails(
            userTokenS,
            selectedAccountIdS,
            accountsChangedS
        )
        .streamS

    val selectDiscoveredAccountRequestS =
        eventS.ofType<AppEvent.User.Account.DiscoverRemoteAccount>().shareEventsForever()

    // This keeps the email of the latest discovery request as state for the output.
    val discoveredAccountRequestS = selectDiscoveredAccountRequestS
        .map { it.email }
        .shareStatesForever()

    val successfulDiscoverRemoteAccountS = discoverRemoteAccount(
        selectDiscoveredAccountRequestS,
        userTokenS,
        apiDiscoverRemoteAccount,
        scheduler
    ).shareEventsForever()
    // The flag is cleared by any discovery result, whether a success or a failure.
    val discoverRemoteAccountInProgressS =
        mergeTrueFalse(selectDiscoveredAccountRequestS, successfulDiscoverRemoteAccountS)
            .shareStatesForever()

    val refreshUserAccountRequestS = eventS.filterRefresh<DataType.AccountSettings>().shareEventsForever()

    // The account settings are reloaded after each account or photo update result, either success
    // or failure, after an AccountSettings refresh event, and after the selected account changes.
    // merge<Any> is needed because the sources carry different types.
    val toRefreshAccountS = Observable.merge<Any>(
        successfulUpdateS,
        successfulUpdateWithPhotoS,
        refreshUserAccountRequestS,
        accountsChangedS
    )
        .map { Unit }

    val userAccountFetchResultS = dataRepo
        .fetchAccountSettings(
            userTokenS,
            toRefreshAccountS
        )
        .streamS

    // Only successful discoveries trigger a reload of the remote accounts list, and failures do
    // not. The explicit RemoteAccounts refresh event triggers one as well.
    val refreshUserAccountsRequestS = Observable.merge<Any>(
        eventS.filterRefresh<DataType.RemoteAccounts>(),
        successfulDiscoverRemoteAccountS.ofType(ApiResult.Success::class.java)
    ).map { Unit }
        .shareEventsForever()

    val accountsFetchResultS = dataRepo.fetchRemoteAccounts(
        userTokenS,
        selectedAccountIdS,
        refreshUserAccountsRequestS
    )
        .streamS

    // Refreshing while either the account list or the selected account details are being fetched
    val isRefreshingRemoteAccountsS = Observables.combineLatest(
        mergeTrueFalse(refreshUserAccountsRequestS, accountsFetchResultS),
        mergeTrueFalse(accountsChangedS, accountDetailsStreamS)
    ) { isRefreshingAccounts, isRefreshingDetails -> isRefreshingAccounts || isRefreshingDetails }

    // The selected account from the filtered list, so it is empty when the selection belongs to a
    // hidden company.
    val selectedRemoteAccountS: Observable<Optional<RemoteAccountDetails>> = accountsS.selectedAccount()

    // This emits on every ValidateUserProfile event and on each new non-null token. Repeated equal
    // tokens are skipped.
    val activeUserTokenS = Observable.mergeArray(
        eventS.ofType<AppEvent.User.Account.ValidateUserProfile>().map { Unit },
        userTokenS.filterNotNull().distinctUntilChanged().map { Unit }
    )

    val selectRemoteAccountDoneS = selectRemoteAccountResultS.map { Unit }

    // Arguments are positional, so their order must match the AccountAppOutput constructor.
    val appModelOutput = AccountAppOutput(
        userAccountS,
        accountsS,
        selectedRemoteAccountS,
        allAccountsS,
        updateAccountInProgressS,
        selectRemoteAccountInProgressS,
        contractsS,
        selectedContractIdS,
        pickedPhotoS,
        isRefreshingRemoteAccountsS,
        discoverRemoteAccountInProgressS,
        successfulDiscoverRemoteAccountS,
        discoveredAccountRequestS,
        accountChangedS,
        allContractChargesS,
        activeUserTokenS,
        logoutS,
        selectRemoteAccountDoneS
    )

    // Failures from remote account selection, the details fetch, the contracts load and the
    // settings fetch all become notification commands.
    val commandS = composeAccountsAppCommands(
        eventS,
        photoPickingErrorS,
        successfulUpdateS.mergeWith(successfulUpdateWithPhotoS),
        selectRemoteAccountResultS.ofType<Failure>(),
        accountDetailsFetchResultS.ofType<Failure>(),
        contractsResultS.ofType<Failure>(),
        userAccountFetchResultS.ofType<Failure>()
    )

    return AccountsAppModelOutput(
        appModelOutput,
        commandS
    )

}

/**
 * An account is kept only when its company is in the list and visible. An account whose companyId
 * matches no company is dropped.
 */
private fun List<RemoteAccountDetails>.filterActive(
    companies: List<DbCompany>,
    isUniversal: Boolean
) = filter { remoteAccount ->
    companies.firstOrNull { it.id == remoteAccount.companyId }
        ?.run { isVisible(isUniversal) }
        ?: false
}

/**
 * An inactive company is always hidden. An active one is shown in normal mode, and in universal
 * mode only if isVisibleInUniversal is set.
 */
private fun DbCompany.isVisible(isUniversal: Boolean) =
    isActive && (isUniversal && isVisibleInUniversal || !isUniversal)

/**
 * Each event stream is mapped to its command, and the results are merged into one command stream.
 */
fun composeAccountsAppCommands(
    eventS: Observable<AppEvent>,
    photoPickingErrorS: Observable<AppEvent.System.PhotoPickingError>,
    updateUserAccountResultS: Observable<ApiResult<Long>>,
    vararg failureS: Observable<out Failure>
): Observable<AppCommand> {

    val pickPhotoAppCommandS = eventS
        .ofType<AppEvent.User.PickPhoto>()
        .map { PickPhoto(it.source) }

    // A ChooseContract event also updates selectedContractIdS in the model, so choosing a contract
    // both records the id and opens the details screen.
    val contractChosenAppCommandS = eventS
        .ofType<AppEvent.User.Account.Contract.ChooseContract>()
        .map { Navigate(Screen.CONTRACT_DETAILS) }

    // The three link events each map to a URL read from DI.config when the event arrives. All of
    // them end up as OpenBrowser commands.
    val browserAppCommandS = eventS
        .ofType<AppEvent.User.ShowTerms>()
        .map { DI.config.termsOfServiceUrl }.mergeWith(eventS
            .ofType<AppEvent.User.ReportProblem>()
            .map { DI.config.reportIssueFormUrl })
        .mergeWith(eventS
            .ofType<AppEvent.User.Account.CheckWhyNoMembershipFound>()
            .map { DI.config.membershipNotFoundFAQUrl })
        .map { OpenBrowser(it) }

    val emailClientAppCommandS = eventS
        .ofType<AppEvent.System.OpenEmailClient>()
        .map { OpenEmailClient }

    // Only successful updates navigate back to the profile. Failures go to notifyAppCommand
    // instead.
    val navigateToProfileAppCommandS = updateUserAccountResultS
        .ofType<CallSuccess>()
        .map { Navigate(Screen.PROFILE, false) }

    // mapToNotifyAppCommandS may yield nothing for some failures, and those are dropped by
    // filterNotNull.
    val notifyAppCommand = Observable.mergeArray(
        updateUserAccountResultS.ofType<CallFailure>(),
        *failureS
    )
        .mapToNotifyAppCommandS()
        .filterNotNull()
        .mergeWith(
            photoPickingErrorS
                .map { Notify(DI.translate(R.string.android_edit_profile_photo_picking_error)) }
        )

    return Observable.mergeArray(
        pickPhotoAppCommandS,
        contractChosenAppCommandS,
        browserAppCommandS,
        emailClientAppCommandS,
        navigateToProfileAppCommandS,
        notifyAppCommand
    )
}

/**
 * withLatestFrom drops any update event that arrives before tokenS has emitted. switchMapSingle
 * abandons a pending call when a newer update event arrives.
 */
fun updateUserAccount(
    saveUserAccountS: Observable<AppEvent.User.Account.UpdateAccount>,
    tokenS: Observable<Optional<String>>,
    apiUpdateAccount: (String, UpdateAccountParams) -> Single<UpdateAccountResponse>,
    scheduler: Scheduler
): Observable<ApiResult<Long>> {
    return saveUserAccountS
        .withLatestFrom(tokenS) { event, token -> event to token.value }
        .switchMapSingle { (accountEvent, accountToken) ->

            if (accountToken == null)
                // A missing token gives an immediate translated failure, delivered on the given
                // scheduler, without calling the API.
                return@switchMapSingle just<ApiResult<Long>>(ApiResult.Failure(DI.translate(R.string.android_error_not_logged)))
                    .observeOn(scheduler)

            // Errors are turned into ApiResult.Failure, so a failed call never terminates the
            // outer stream.
            return@switchMapSingle apiUpdateAccount(accountToken, accountEvent.params)
                .map<ApiResult<Long>> { response -> ApiResult.Success(response.accountId) }
                .onErrorReturn { exception -> ApiResult.Failure(exception) }
        }
}

fun updateUserAccountPhoto(
    saveUserAccountS: Observable<AppEvent.User.Account.UpdateAccount>,
    tokenS: Observable<Optional<String>>,
    apiUpdateAccountPhoto: (String, File) -> Single<UpdateAccountResponse>,
    scheduler: Scheduler
): Observable<ApiResult<Long>> {
    // Events without a photoFile are filtered out, so this call runs only when a photo was picked.
    return saveUserAccountS
        .map { it.photoFile.optional }
        .filterNotNull()
        .withLatestFrom(tokenS) { photoFile, token -> photoFile to token.value }
        .switchMapSingle { (photoFile, userToken) ->

            if (userToken == null)
                return@switchMapSingle just<ApiResult<Long>>(ApiResult.Failure(DI.translate(R.string.android_error_not_logged)))
                    .observeOn(scheduler)

            return@switchMapSingle apiUpdateAccountPhoto(userToken, photoFile)
                .map<ApiResult<Long>> { response -> ApiResult.Success(response.accountId) }
                .onErrorReturn { exception -> ApiResult.Failure(exception) }
        }
}

/**
 * flatMap runs every request without cancelling the earlier ones. Events are destructured by
 * component1 to get the id, and Optional by component1 to get the token.
 */
fun selectRemoteAccount(
    selectRemoteAccountRequestS: Observable<AppEvent.User.Account.SelectRemoteAccount>,
    userTokenS: Observable<Optional<String>>,
    remoteAccountsS: Observable<List<RemoteAccountDetails>>,
    apiSelectRemoteAccount: (String, Long) -> Single<EmptyResponse>,
    scheduler: Scheduler
): Observable<ApiResult<EmptyResponse>> {
    return selectRemoteAccountRequestS
        .withLatestFrom(
            userTokenS,
            remoteAccountsS
        ) { (id), (token), accounts ->
            Triple(token, accounts, id)
        }
        .flatMap { selectAccountRequest ->
            val (userToken, remoteAccounts, accountId) = selectAccountRequest
            // The list is searched for the currently selected account. Selecting that same id
            // again returns apiSuccessEmpty at once, with no call and no token check.
            val selectedAccount = remoteAccounts.firstOrNull { it.isSelected }
            return@flatMap when {
                selectedAccount != null && selectedAccount.id == accountId -> Observable.just(apiSuccessEmpty)
                // The not-logged-in check comes after the already-selected check. When the id is
                // already selected, a null token still yields success.
                userToken == null -> Observable.just<ApiResult<EmptyResponse>>(ApiResult.Failure(notLoggedIn))
                else -> {
                    // The token and id pair is wrapped in an Observable and passed to
                    // retryWithDelay together with the API function.
                    val param = Observable.just(userToken to accountId)
                    return@flatMap param.retryWithDelay(
                        apiSelectRemoteAccount,
                        scheduler
                    )
                }
            }
        }
}

/**
 * Each request is paired with the latest token. Requests that arrive before tokenS first emits are
 * dropped.
 */
fun discoverRemoteAccount(
    discoverRemoteAccountRequestS: Observable<AppEvent.User.Account.DiscoverRemoteAccount>,
    userTokenS: Observable<Optional<String>>,
    apiDiscoverRemoteAccount: (String, ApiDiscoverRemoteAccountsParams) -> Single<EmptyResponse>,
    scheduler: Scheduler
): Observable<ApiResult<EmptyResponse>> {
    return discoverRemoteAccountRequestS
        .withLatestFrom(userTokenS) { params, (token) -> params to token }
        .flatMap { (selectRemoteAccount, userToken) ->
            if (userToken == null)
                // The shared notLoggedIn exception is emitted as a Failure, and no API call is
                // made.
                return@flatMap Observable.just<ApiResult<EmptyResponse>>(ApiResult.Failure(notLoggedIn))
            else
                return@flatMap Observable.just(
                    userToken to ApiDiscoverRemoteAccountsParams(
                        selectRemoteAccount.email,
                        selectRemoteAccount.companyId
                    )
                )
                    .retryWithDelay(apiDiscoverRemoteAccount, scheduler)
        }
}

// Emits true on each toTrue event and false on each toFalse event, starting with false
private fun <T1, T2> mergeTrueFalse(toTrue: Observable<T1>, toFalse: Observable<T2>): Observable<Boolean> =
    Observable.merge(toTrue.map { true }, toFalse.map { false })
        .startWith(false)
        .distinctUntilChanged()

// Pairs each emitted list with the one emitted before it
private fun <T> Observable<List<T>>.pairLastItems(): Observable<Pair<List<T>, List<T>>> {
    // scan emits its seed first. For source lists A and B, the output is (empty, empty), then
    // (empty, A), then (A, B).
    return scan(
        emptyList<T>() to emptyList(),
        { (_, last), new ->
            last to new
        }
    )
}

/**
 * One lazily created exception instance is reused for every not-logged-in failure in this file.
 */
private val notLoggedIn by lazy { IllegalStateException("Not Logged in") }
