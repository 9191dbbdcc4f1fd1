/*
 * Supplies a predicate for refresh events, matched on the event's data type.
 */
package com.talsatro.perfectgym.classes

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.DataType

import io.reactivex.functions.Predicate

// Lets through only refresh requests for classes ratings.
object ClassesAppModelClassesAppModelInlinedFilterRefreshClosure : Predicate<AppEvent.User.Refresh<*>> {

    override fun test(refresh: AppEvent.User.Refresh<*>): Boolean = refresh.type is DataType.ClassesRatings

}
