/*
 * A view emits events and renders a state, which may be null.
 */
package com.talsatro.perfectgym

import io.reactivex.Observable

interface PGView<StateT, EventT> {
    val events: Observable<EventT>

    fun render(state: StateT?)
}
