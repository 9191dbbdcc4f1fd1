/*
 * Stateless predicate that keeps only user refresh events whose data type is remote accounts and
 * rejects every other type.
 */
package com.talsatro.perfectgym.account

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.DataType

import io.reactivex.functions.Predicate

object AccountsAppModelAccountsAppModelInlinedFilterRefreshClosure2 : Predicate<AppEvent.User.Refresh<*>> {
    override fun test(it: AppEvent.User.Refresh<*>) = it.type is DataType.RemoteAccounts
}
