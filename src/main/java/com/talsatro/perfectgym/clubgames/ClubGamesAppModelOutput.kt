/*
 * Bundles the club games output with streams of failures and of data types that need refreshing.
 */
package com.talsatro.perfectgym.clubgames

import com.talsatro.perfectgym.appresult.Failure
import com.talsatro.perfectgym.data.ClubGamesAppOutput
import com.talsatro.perfectgym.data.DataType
import io.reactivex.Observable

data class ClubGamesAppModelOutput(
    val output: ClubGamesAppOutput,
    val failureS: Observable<Failure>,
    val refreshRequestS: Observable<DataType>
)
