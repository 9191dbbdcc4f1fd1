/*
 * Pairs the clubs output with the stream of app commands, so both can be returned as one value.
 */
package com.talsatro.perfectgym.clubs

import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.ClubsAppOutput

import io.reactivex.Observable

data class ClubsAppModelOutput(
    val output: ClubsAppOutput,
    val commandS: Observable<AppCommand>
)
