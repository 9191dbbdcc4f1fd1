/*
 * Holds a personal training screen output together with the app commands produced alongside it.
 */
package com.talsatro.perfectgym.pt

import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.PtAppOutput

import io.reactivex.Observable

data class PtAppModelOutput(val output: PtAppOutput,
                            val commandS: Observable<AppCommand>)
