/*
 * Pairs the shared company streams with the command stream built from load failures.
 */
package com.talsatro.perfectgym.membership.find

import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.CompaniesAppOutput

import io.reactivex.Observable

data class CompaniesAppModelOutput(val output: CompaniesAppOutput, val commandS: Observable<AppCommand>)
