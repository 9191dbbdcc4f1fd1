/*
 * Derives account-selection state from two sources, stored accounts from a successful fetch and
 * remote account details, and returns it as three streams. Each source is reduced by small helpers
 * to a selected flag or an optional company id before the two sources are combined. The combined
 * flag also gates a Unit trigger fired on stored-account results.
 */
package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.appresult.FetchDataResult
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.filterByOther
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.shareStatesForever

import io.reactivex.Observable
import io.reactivex.rxkotlin.withLatestFrom

fun selectedRemoteAccountAppModel(
        noMembershipDataS: Observable<FetchDataResult.Success<List<DbRemoteAccount>>>,
        remoteAccountsS: Observable<List<RemoteAccountDetails>>
): SelectedRemoteAccountAppModelOutput {
    // Emits only when the stored-account side emits, including its initial false. The remote flag
    // is read as its latest value, so a remote change alone produces nothing until the next
    // stored-account result. Example: no stored account selected and one remote selected gives
    // false || true = true on the next fetch.
    val hasRemoteAccountSelectedS = noMembershipDataS
            .map(::successAccounts)
            .map(::hasSelectedDbAccount)
            .startWith(false)
            .shareStatesForever()
            .withLatestFrom(
                    remoteAccountsS
                            .map(::hasSelectedRemoteAccount)
                            .startWith(false)
                            .shareStatesForever()
            )
            .map(::isSelectedEither)
            .shareStatesForever()

    // Merging the company-id sources means the most recent emission from either side wins. For
    // example, a stored account with company id 7 followed by a remote list with none selected
    // yields 7, then empty. distinctUntilChanged drops a value equal to the previous one.
    return SelectedRemoteAccountAppModelOutput(
            hasRemoteAccountSelectedS = hasRemoteAccountSelectedS,

            selectedRemoteAccountCompanyIdS = Observable.merge(
                    noMembershipDataS
                            .map(::successAccounts)
                            .map(::selectedDbAccountOptional)
                            .map(::companyIdOfDbAccountOptional)
                            .startWith(null.optional)
                            .shareStatesForever(),
                    remoteAccountsS
                            .map(::selectedRemoteAccountOptional)
                            .map(::companyIdOfRemoteAccountOptional)
                            .startWith(null.optional)
                            .shareStatesForever()
            )
                    .distinctUntilChanged()
                    .shareStatesForever(),

            hasRemoteAccountSelectedTriggerS =
            noMembershipDataS
                    .filterByOther(hasRemoteAccountSelectedS)
                    .map(::toUnit)
                    .shareEventsForever()
    )
}

private fun successAccounts(it: FetchDataResult.Success<List<DbRemoteAccount>>) = it.data

private fun hasSelectedDbAccount(accounts: List<DbRemoteAccount>) =
        accounts
                .any { it.isSelected }

private fun hasSelectedRemoteAccount(accounts: List<RemoteAccountDetails>) =
        accounts
                .any(RemoteAccountDetails::isSelected)

/**
 * first is the stored-account flag and second the remote flag, in the order withLatestFrom pairs
 * them.
 */
private fun isSelectedEither(it: Pair<Boolean, Boolean>) =
        it.first || it.second

/**
 * If several accounts are selected, only the first in list order counts; none gives an empty
 * optional.
 */
private fun selectedRemoteAccountOptional(it: List<RemoteAccountDetails>) =
        it.firstOrNull { it.isSelected }.optional

/**
 * An empty optional and a null companyId both give an empty optional.
 */
private fun companyIdOfRemoteAccountOptional(it: Optional<RemoteAccountDetails>) =
        it.value?.companyId.optional

private fun selectedDbAccountOptional(it: List<DbRemoteAccount>) =
        it.firstOrNull { it.isSelected }.optional

private fun companyIdOfDbAccountOptional(it: Optional<DbRemoteAccount>) =
        it.value?.companyId.optional

/**
 * Discards the fetched data, so the trigger only signals that a result arrived.
 */
private fun toUnit(it: FetchDataResult.Success<List<DbRemoteAccount>>) = Unit
