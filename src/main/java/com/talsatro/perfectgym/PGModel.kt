/*
 * A model publishes states and takes events through a relay; close defaults to doing nothing, so
 * models need not override it.
 */
package com.talsatro.perfectgym

import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable

interface PGModel<StateT, EventT> {
    val states: Observable<out StateT>
    val events: Relay<EventT>

    fun close() {}
}
