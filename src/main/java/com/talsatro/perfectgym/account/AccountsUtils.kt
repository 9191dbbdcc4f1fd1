/*
 * Helpers that work out the selected remote account, its company id and whether the user is a
 * guest, each taking the first entry flagged selected.
 */
package com.talsatro.perfectgym.account

import com.talsatro.perfectgym.data.DbAccount
import com.talsatro.perfectgym.data.RemoteAccountDetails
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.optional

import io.reactivex.Observable

/**
 * Empty lists, lists with no selected entry, and a selected account without a company id all give
 * an empty Optional.
 */
fun Observable<List<RemoteAccountDetails>>.mapToSelectedCompanyId(): Observable<Optional<Long>> =
    map { accounts -> accounts.firstOrNull { it.isSelected }?.companyId.optional }

/**
 * Returns false only when the account exists, its email is confirmed and some remote account is
 * selected, so a null account counts as a guest.
 */
fun isUserAGuest(userAccount: DbAccount?, remoteAccounts: List<RemoteAccountDetails>) =
    if (userAccount != null && userAccount.isEmailConfirmed && remoteAccounts.any { it.isSelected }) false else true

fun Observable<List<RemoteAccountDetails>>.selectedAccount(): Observable<Optional<RemoteAccountDetails>> =
    map { accounts -> accounts.firstOrNull { it.isSelected }.optional }

/**
 * Without a distinct JVM name, this function and the extension above would both compile to the
 * same static signature.
 */
@JvmName("selectedAccountOf")
fun selectedAccount(remoteAccountsS: Observable<List<RemoteAccountDetails>>) = remoteAccountsS.selectedAccount()
