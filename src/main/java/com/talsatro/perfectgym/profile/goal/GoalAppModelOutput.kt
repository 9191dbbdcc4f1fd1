/*
 * Pairs a GoalAppOutput with an Observable stream of AppCommand values.
 */
package com.talsatro.perfectgym.profile.goal

import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.GoalAppOutput
import io.reactivex.Observable

data class GoalAppModelOutput(val output: GoalAppOutput, val commandS: Observable<AppCommand>)
