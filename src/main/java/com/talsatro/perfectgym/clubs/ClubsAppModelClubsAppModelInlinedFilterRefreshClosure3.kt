/*
 * Selects the refresh events whose data type is All, as an RxJava predicate for filtering refresh
 * streams.
 */
package com.talsatro.perfectgym.clubs

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.DataType

import io.reactivex.functions.Predicate

object ClubsAppModelClubsAppModelInlinedFilterRefreshClosure3 : Predicate<AppEvent.User.Refresh<*>> {
    override fun test(it: AppEvent.User.Refresh<*>) = it.type is DataType.All
}
