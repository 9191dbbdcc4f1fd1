/*
 * Pairs a ChooseClubAppOutput value with an Observable stream of AppCommand values, returned
 * together.
 */
package com.talsatro.perfectgym.clubs

import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.ChooseClubAppOutput
import io.reactivex.Observable

data class ChooseClubAppModelOutput(
    val output: ChooseClubAppOutput,
    val commandS: Observable<AppCommand>,
)
