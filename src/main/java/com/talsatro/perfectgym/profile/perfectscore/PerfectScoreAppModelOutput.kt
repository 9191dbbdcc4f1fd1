/*
 * Pairs a PerfectScoreAppOutput with an RxJava Observable stream of AppCommand values.
 */
package com.talsatro.perfectgym.profile.perfectscore

import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.PerfectScoreAppOutput

import io.reactivex.Observable

data class PerfectScoreAppModelOutput(
    val output: PerfectScoreAppOutput,
    val commandS: Observable<AppCommand>
)
