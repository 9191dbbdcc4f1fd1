/*
 * Publishes as RxJava Observables the club picked for shopping and the club picked for personal
 * training, each wrapped in Optional.
 */
package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.util.Optional
import io.reactivex.Observable

data class ChooseClubAppOutput(
        val selectedClubForShoppingS: Observable<Optional<DbClub>>,
        val selectedClubForPersonalTrainingS: Observable<Optional<DbClub>>
)
