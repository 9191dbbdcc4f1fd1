/*
 * Sends log lines from RxJava streams to the logger that DI.provideLogger() supplies. Every path
 * ends in the top-level log function, which builds one string and passes it, with a level, to that
 * logger. The extension helpers for Observable, Flowable, Single, Maybe and Completable each wrap
 * the matching doOn* operator, so they add a side effect and leave the stream's events as they
 * are. logAny chains several helpers. Each helper returns a new stream, so nothing is logged
 * unless the caller keeps and subscribes to that returned stream.
 */
package com.talsatro.perfectgym.util

import com.talsatro.perfectgym.DI
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Builds "   pg " + prefix + " " + message + " " + suffix; for example, log("x", prefix = "a")
 * gives "   pg a x " with a trailing space, and an empty prefix leaves a double space. The logger
 * is looked up again on every call and is invoked as a function of (String, LogLevel).
 */
fun log(message: Any?, level: LogLevel = LogLevel.INFO, prefix: String = "", suffix: String = "") =
    DI.provideLogger()("   pg $prefix $message $suffix", level)

/**
 * The parameter order is (prefix, suffix, level), unlike the complete and subscribe helpers, which
 * take (message, level, prefix, suffix); positional calls must follow the right order.
 */
fun <T> Observable<T>.logOnNext(prefix: String = "next", suffix: String = "", level: LogLevel = LogLevel.INFO) =
    doOnNext { log(it, level, prefix, suffix) }

fun <T> Flowable<T>.logOnNext(prefix: String = "next", suffix: String = "", level: LogLevel = LogLevel.INFO) =
    doOnNext { log(it, level, prefix, suffix) }

/**
 * Single and Maybe have no onNext, so doOnSuccess takes its place; a Maybe that completes empty
 * logs nothing here.
 */
fun <T> Single<T>.logOnNext(prefix: String = "next", suffix: String = "", level: LogLevel = LogLevel.INFO) =
    doOnSuccess { log(it, level, prefix, suffix) }

fun <T> Maybe<T>.logOnNext(prefix: String = "next", suffix: String = "", level: LogLevel = LogLevel.INFO) =
    doOnSuccess { log(it, level, prefix, suffix) }

/**
 * The Throwable itself is the message, so only its string form is logged and not its stack trace.
 */
fun <T> Observable<T>.logOnError(prefix: String = "error", suffix: String = "", level: LogLevel = LogLevel.INFO) =
    doOnError { log(it, level, prefix, suffix) }

fun <T> Flowable<T>.logOnError(prefix: String = "error", suffix: String = "", level: LogLevel = LogLevel.INFO) =
    doOnError { log(it, level, prefix, suffix) }

fun <T> Single<T>.logOnError(prefix: String = "error", suffix: String = "", level: LogLevel = LogLevel.INFO) =
    doOnError { log(it, level, prefix, suffix) }

fun <T> Maybe<T>.logOnError(prefix: String = "error", suffix: String = "", level: LogLevel = LogLevel.INFO) =
    doOnError { log(it, level, prefix, suffix) }

fun Completable.logOnError(prefix: String = "error", suffix: String = "", level: LogLevel = LogLevel.INFO) =
    doOnError { log(it, level, prefix, suffix) }

/**
 * Completion carries no value, so the fixed message text is logged instead of an event.
 */
fun <T> Observable<T>.logOnComplete(message: String = "complete", level: LogLevel = LogLevel.INFO, prefix: String = "", suffix: String = "") =
    doOnComplete { log(message, level, prefix, suffix) }

fun <T> Flowable<T>.logOnComplete(message: String = "complete", level: LogLevel = LogLevel.INFO, prefix: String = "", suffix: String = "") =
    doOnComplete { log(message, level, prefix, suffix) }

fun <T> Maybe<T>.logOnComplete(message: String = "complete", level: LogLevel = LogLevel.INFO, prefix: String = "", suffix: String = "") =
    doOnComplete { log(message, level, prefix, suffix) }

fun Completable.logOnComplete(message: String = "complete", level: LogLevel = LogLevel.INFO, prefix: String = "", suffix: String = "") =
    doOnComplete { log(message, level, prefix, suffix) }

/**
 * Runs when a subscriber attaches, before any upstream emission.
 */
fun <T> Observable<T>.logOnSubscribe(message: String = "subscribe", level: LogLevel = LogLevel.INFO, prefix: String = "", suffix: String = "") =
    doOnSubscribe { log(message, level, prefix, suffix) }

fun <T> Single<T>.logOnSubscribe(message: String = "subscribe", level: LogLevel = LogLevel.INFO, prefix: String = "", suffix: String = "") =
    doOnSubscribe { log(message, level, prefix, suffix) }

fun <T> Maybe<T>.logOnSubscribe(message: String = "subscribe", level: LogLevel = LogLevel.INFO, prefix: String = "", suffix: String = "") =
    doOnSubscribe { log(message, level, prefix, suffix) }

fun Completable.logOnSubscribe(message: String = "subscribe", level: LogLevel = LogLevel.INFO, prefix: String = "", suffix: String = "") =
    doOnSubscribe { log(message, level, prefix, suffix) }

fun <T> Flowable<T>.logOnSubscribe(message: String = "subscribe", level: LogLevel = LogLevel.INFO, prefix: String = "", suffix: String = "") =
    doOnSubscribe { log(message, level, prefix, suffix) }

/**
 * Error and next lines get "$prefix error" or "$prefix next" as their prefix; with the defaults an
 * item logs as "   pg event next <item> ". Subscribe and complete keep the plain prefix.
 */
fun <T> Observable<T>.logAny(prefix: String = "event", suffix: String = "", level: LogLevel = LogLevel.INFO) =
    logOnSubscribe("subscribe", level, prefix, suffix)
        .logOnError("$prefix error", suffix, level)
        .logOnComplete("complete", level, prefix, suffix)
        .logOnNext("$prefix next", suffix, level)

fun <T> Flowable<T>.logAny(prefix: String = "event", suffix: String = "", level: LogLevel = LogLevel.INFO) =
    logOnSubscribe("subscribe", level, prefix, suffix)
        .logOnError("$prefix error", suffix, level)
        .logOnComplete("complete", level, prefix, suffix)
        .logOnNext("$prefix next", suffix, level)

/**
 * Single never completes without a value, so there is no complete hook, and success is logged
 * under "next".
 */
fun <T> Single<T>.logAny(prefix: String = "event", suffix: String = "", level: LogLevel = LogLevel.INFO) =
    logOnSubscribe("subscribe", level, prefix, suffix)
        .logOnError("$prefix error", suffix, level)
        .logOnNext("$prefix next", suffix, level)

fun <T> Maybe<T>.logAny(prefix: String = "event", suffix: String = "", level: LogLevel = LogLevel.INFO) =
    logOnSubscribe("subscribe", level, prefix, suffix)
        .logOnError("$prefix error", suffix, level)
        .logOnComplete("complete", level, prefix, suffix)
        .logOnNext("$prefix next", suffix, level)

/**
 * Completable emits no items, so only subscribe, error and complete are hooked.
 */
fun Completable.logAny(prefix: String = "event", suffix: String = "", level: LogLevel = LogLevel.INFO) =
    logOnSubscribe("subscribe", level, prefix, suffix)
        .logOnError("$prefix error", suffix, level)
        .logOnComplete("complete", level, prefix, suffix)

/**
 * Calls the top-level log with the receiver as the message and an empty suffix; the extension
 * itself cannot match, because its first parameter is a LogLevel.
 */
fun Any?.log(level: LogLevel = LogLevel.INFO, prefix: String = "") = log(this, level, prefix)
