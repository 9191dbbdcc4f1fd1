/*
 * Sends each event from a PGView through eventParser to an EventLogger until the lifecycle owner
 * emits ON_DESTROY, dropping events the parser maps to null. bindLoggerOf is a non-extension form
 * that delegates to the extension.
 */
package com.talsatro.perfectgym.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.talsatro.perfectgym.PGView

@JvmName("bindLoggerOf")
fun <StateT, EventT> bindLogger(owner: LifecycleOwner, view: PGView<in StateT, EventT>, logger: EventLogger, eventParser: (EventT) -> EventLogger.Event?) =
    owner.bindLogger(view, logger, eventParser)

fun <StateT, EventT> LifecycleOwner.bindLogger(
    view: PGView<in StateT, EventT>,
    logger: EventLogger,
    eventParser: (EventT) -> EventLogger.Event?
) {
    subscribeUntil(view.events, lifecycleEventS.filter { it == Lifecycle.Event.ON_DESTROY }) {
        eventParser(it)?.let { logger.log(it) }
    }
}
