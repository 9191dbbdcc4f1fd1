/*
 * Immutable holder that pairs an account app output with an observable stream of app commands.
 */
package com.talsatro.perfectgym.account

import com.talsatro.perfectgym.data.AccountAppOutput
import com.talsatro.perfectgym.data.AppCommand

import io.reactivex.Observable

data class AccountsAppModelOutput(
    val output: AccountAppOutput,
    val commandS: Observable<AppCommand>
)
