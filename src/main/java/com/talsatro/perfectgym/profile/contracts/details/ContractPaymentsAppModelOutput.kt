/*
 * Pairs the payments screen's state output with its AppCommand stream, shaped like the freeze
 * model's output type.
 */
package com.talsatro.perfectgym.profile.contracts.details

import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.ContractPaymentsAppOutput

import io.reactivex.Observable

data class ContractPaymentsAppModelOutput(
    val output: ContractPaymentsAppOutput,
    val commandS: Observable<AppCommand>
)
