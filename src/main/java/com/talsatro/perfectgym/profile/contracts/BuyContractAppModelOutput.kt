/*
 * Bundles the contract-purchase UI state streams with the stream of app commands, such as opening
 * the browser.
 */
package com.talsatro.perfectgym.profile.contracts

import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.BuyContractAppOutput
import io.reactivex.Observable

data class BuyContractAppModelOutput(
        val output: BuyContractAppOutput,
        val commandS: Observable<AppCommand>
)
