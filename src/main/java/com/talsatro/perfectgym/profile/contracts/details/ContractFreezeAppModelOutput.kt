/*
 * Bundles the freeze screen's state output with the stream of commands, such as opening a browser,
 * that the freeze model emits.
 */
package com.talsatro.perfectgym.profile.contracts.details

import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.ContractFreezeAppOutput

import io.reactivex.Observable

data class ContractFreezeAppModelOutput(
    val output: ContractFreezeAppOutput,
    val commandS: Observable<AppCommand>
)
