/*
 * Bundles streams of favourite class type ids, busy state and refresh signals.
 */
package com.talsatro.perfectgym.data

import io.reactivex.Observable

data class FavouriteClassesAppOutput(
    val favouriteClassesTypesS: Observable<Set<Long>>,
    val isBusyS: Observable<Boolean>,
    val refreshClassesS: Observable<Unit>
)
