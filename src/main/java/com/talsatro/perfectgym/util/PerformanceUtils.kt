/*
 * Logs how long RxJava Singles, Maybes and Completables take to succeed or fail. It also holds
 * helpers that start Firebase Performance traces, stop each one at most once, and mark a trace
 * incomplete when it is stopped before completion.
 */
package com.talsatro.perfectgym.util

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import java.util.concurrent.atomic.AtomicBoolean

internal val firebasePerformance = FirebasePerformance.getInstance()

fun now() = System.currentTimeMillis()

/**
 * The start time is read once, when trace is called and not on subscription, so the logged
 * duration includes any delay before subscribing, and every resubscription reuses it.
 */
fun <T : Any> Single<T>.trace(entity: String, method: String): Single<T> = now().let { startTime ->
    doOnSuccess { log("trace onNext $entity, $method, in ${now() - startTime} [ms]") }
        .doOnError { log("trace onError $entity, $method, in ${now() - startTime} [ms]") }
}

fun <T : Any> Maybe<T>.trace(entity: String, method: String): Maybe<T> = now().let { startTime ->
    doOnSuccess { log("trace onNext $entity, $method, in ${now() - startTime} [ms]") }
        .doOnError { log("trace onError $entity, $method, in ${now() - startTime} [ms]") }
}

fun Completable.trace(entity: String, method: String): Completable = now().let { startTime ->
    doOnComplete { log("trace onNext $entity, $method, in ${now() - startTime} [ms]") }
        .doOnError { log("trace onError $entity, $method, in ${now() - startTime} [ms]") }
}

private fun createAndStartTrace(id: String) =
    firebasePerformance.newTrace(id).apply { start() }

private fun stop(traceCompleted: AtomicBoolean, trace: Trace) {
    // compareAndSet lets only the first caller stop the trace, even across threads.
    if (traceCompleted.compareAndSet(false, true)) trace.stop()
}

private fun dispose(traceCompleted: AtomicBoolean, trace: Trace) {
    // Only a trace whose flag is still false gets the incomplete attribute before stopping, and
    // the flag itself is left unchanged.
    if (!traceCompleted.get()) {
        trace.apply {
            attributes["incomplete"] = "true"
            stop()
        }
    }
}
