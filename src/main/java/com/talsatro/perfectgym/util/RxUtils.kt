/*
 * Provides RxJava 2 helpers used across the app: a global handler for errors that can no longer be
 * delivered, sharing operators that subscribe when called and never dispose, combineLatest and zip
 * overloads for more sources than the libraries offer, withLatestFrom variants, and subscribe
 * shortcuts that discard the Disposable. The large combineLatest and zip overloads nest smaller
 * combines that yield Pair, Triple or Quartet, then destructure those tuples before calling the
 * caller's function. shareStatesForever, shareEventsForever, afterEachOneInOrderS and both
 * retryWithDelay overloads subscribe as soon as they are called, so their upstream starts at
 * assembly time and stays subscribed until it terminates. Each retryWithDelay call owns its own
 * flag and BehaviorRelay, so every call builds an independent retry loop.
 */
package com.talsatro.perfectgym.util

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.appresult.ApiResult
import com.talsatro.perfectgym.appresult.DbLoadResult
import com.talsatro.perfectgym.appresult.FetchDataResult
import com.talsatro.perfectgym.appresult.isTooManyRequestsError
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.DataType
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Completable
import io.reactivex.MaybeSource
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.Flowable
import io.reactivex.annotations.CheckReturnValue
import io.reactivex.annotations.SchedulerSupport
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function3
import io.reactivex.functions.Function4
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.rxkotlin.Maybes
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.cast
import io.reactivex.rxkotlin.ofType
import java.util.concurrent.TimeUnit

/**
 * T has no upper bound, so this also works on a null receiver and yields an Optional holding null.
 */
fun <T> T.getOptional(): Optional<T> = Optional(this)

/**
 * Delay in milliseconds used by afterEachOneInOrderS when the caller passes none.
 */
const val DEFAULT_DELAY_AFTER = 100L

/**
 * Replaces any handler set earlier, so it should run once before streams start.
 * UndeliverableException, which RxJava raises for errors arriving after a stream has been disposed
 * or has terminated, is logged and reported to Crashlytics as a non-fatal. Any other error is
 * rethrown from inside the handler, and RxJava then passes it to the thread's uncaught exception
 * handler.
 */
fun setupRxJavaErrorHandler() {
    RxJavaPlugins.setErrorHandler { e ->
        when (e) {
            is UndeliverableException -> {
                log("error handler got: $e", prefix = "RxJavaPlugins")
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            else -> throw e
        }
    }
}

/**
 * Infix form of accept, so a relay can be fed as "relay put value".
 */
infix fun <T> Consumer<T>.put(value: T) = accept(value)

/**
 * T must be reified so the `is T` check works at runtime. Only errors of type T are wrapped in an
 * IllegalStateException carrying the message, with the original kept as the cause. Other errors
 * pass through unchanged. Both kinds are recorded and then re-emitted, so downstream still
 * terminates with an error.
 */
inline fun <reified T: Throwable>  Completable.wrapError(message: String): Completable =
    onErrorResumeNext {
        val error = if (it is T) {
            IllegalStateException(message, it)
        } else {
            it
        }
        FirebaseCrashlytics.getInstance().recordException(error)
        Completable.error(error)
    }

/**
 * Turns an error into silence: the stream stops emitting but never completes or fails, so
 * downstream stays subscribed with nothing more arriving.
 */
fun <T> Observable<T>.onErrorNever(): Observable<T> = onErrorResumeNext(Observable.never())

/**
 * concatWith(never) hides upstream completion, so the last replayed value stays available instead
 * of the cache ending. replay(1) hands that value to each late subscriber. autoConnect connects on
 * the first subscription, and the subscribeForever inside apply is that first subscription, so the
 * source starts now and is never disconnected. apply returns the replaying observable itself.
 */
fun <T> Observable<T>.shareStatesForever() = this
    .concatWith(Observable.never())
    .replay(1)
    .autoConnect()
    .apply { subscribeForever() }

/**
 * No replay: a subscriber added later sees only items emitted after it joins. The eager
 * subscribeForever connects the source immediately. Unlike shareStatesForever, upstream completion
 * does reach subscribers.
 */
fun <T> Observable<T>.shareEventsForever() = publish()
    .autoConnect()
    .apply { subscribeForever() }

/**
 * Prepends an empty Optional so combiners receive a value at once. For example, source items a, b
 * become Optional(null), Optional(a), Optional(b).
 */
fun <T : Any?> Observable<T>.startWithNull(): Observable<Optional<T>> = map<Optional<T>> { it.getOptional() }.startWith(Optional(null))
/**
 * Flowable counterpart of the same rule, built with the Optional constructor reference.
 */
fun <T : Any?> Flowable<T>.startWithNull(): Flowable<Optional<T>> = map<Optional<T>>(::Optional).startWith(Optional(null))

/**
 * Combines s1 and s2 into a Pair, then combines that with s3 and destructures it. combineLatest
 * rules still apply: nothing is emitted until every source has emitted at least once. crossinline
 * is needed because combineFunction is called inside another lambda.
 */
inline fun <T1, T2, T3, R> combineLatest(
        s1: Observable<T1>,
        s2: Observable<T2>,
        s3: Observable<T3>,
        crossinline combineFunction: (T1, T2, T3) -> R
): Observable<R> = Observables.combineLatest(
        Observables.combineLatest(s1, s2),
        s3
) { (t1, t2), t3 -> combineFunction(t1, t2, t3) }

/**
 * Two Pair combines are joined and destructured into four arguments.
 */
inline fun <T1, T2, T3, T4, R> combineLatest(
        s1: Observable<T1>,
        s2: Observable<T2>,
        s3: Observable<T3>,
        s4: Observable<T4>,
        crossinline combineFunction: (T1, T2, T3, T4) -> R
): Observable<R> = Observables.combineLatest(
        Observables.combineLatest(s1, s2),
        Observables.combineLatest(s3, s4)
) { (t1, t2), (t3, t4) -> combineFunction(t1, t2, t3, t4) }

/**
 * A Pair of s1 and s2 is joined with the Triple from the three-source overload near the end of
 * this file.
 */
inline fun <T1, T2, T3, T4, T5, R> combineLatest(
        s1: Observable<T1>,
        s2: Observable<T2>,
        s3: Observable<T3>,
        s4: Observable<T4>,
        s5: Observable<T5>,
        crossinline combineFunction: (T1, T2, T3, T4, T5) -> R
): Observable<R> = Observables.combineLatest(
        Observables.combineLatest(s1, s2),
        combineLatest(s3, s4, s5)
) { (t1, t2), (t3, t4, t5) -> combineFunction(t1, t2, t3, t4, t5) }

/**
 * A library Triple for s1 to s3 is joined with this file's Triple overload for s4 to s6.
 */
inline fun <T1, T2, T3, T4, T5, T6, R> combineLatest(
        s1: Observable<T1>,
        s2: Observable<T2>,
        s3: Observable<T3>,
        s4: Observable<T4>,
        s5: Observable<T5>,
        s6: Observable<T6>,
        crossinline combineFunction: (T1, T2, T3, T4, T5, T6) -> R
): Observable<R> = Observables.combineLatest(
        Observables.combineLatest(s1, s2, s3),
        combineLatest(s4, s5, s6)
) { (t1, t2, t3), (t4, t5, t6) -> combineFunction(t1, t2, t3, t4, t5, t6) }

/**
 * Groups of 4, 4 and 2. The four-source groups resolve to the Quartet overload at the end of this
 * file, whose result is destructured here.
 */
inline fun <T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, R> combineLatest(
        s1: Observable<T1>,
        s2: Observable<T2>,
        s3: Observable<T3>,
        s4: Observable<T4>,
        s5: Observable<T5>,
        s6: Observable<T6>,
        s7: Observable<T7>,
        s8: Observable<T8>,
        s9: Observable<T9>,
        s10: Observable<T10>,
        crossinline combineFunction: (T1, T2, T3, T4, T5, T6, T7, T8, T9, T10) -> R
): Observable<R> = Observables.combineLatest(
        combineLatest(s1, s2, s3, s4),
        combineLatest(s5, s6, s7, s8),
        Observables.combineLatest(s9, s10)
) { (t1, t2, t3, t4), (t5, t6, t7, t8), (t9, t10) -> combineFunction(t1, t2, t3, t4, t5, t6, t7, t8, t9, t10) }

/**
 * Groups of 4, 4 and 3, where the last group is a library Triple.
 */
inline fun <T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, R> combineLatest(
        s1: Observable<T1>,
        s2: Observable<T2>,
        s3: Observable<T3>,
        s4: Observable<T4>,
        s5: Observable<T5>,
        s6: Observable<T6>,
        s7: Observable<T7>,
        s8: Observable<T8>,
        s9: Observable<T9>,
        s10: Observable<T10>,
        s11: Observable<T11>,
        crossinline combineFunction: (T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11) -> R
): Observable<R> = Observables.combineLatest(
        combineLatest(s1, s2, s3, s4),
        combineLatest(s5, s6, s7, s8),
        Observables.combineLatest(s9, s10, s11)
) { (t1, t2, t3, t4), (t5, t6, t7, t8), (t9, t10, t11) -> combineFunction(t1, t2, t3, t4, t5, t6, t7, t8, t9, t10, t11) }

/**
 * Groups of 4, 4 and 4, each a Quartet.
 */
inline fun <T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, T12, R> combineLatest(
        s1: Observable<T1>,
        s2: Observable<T2>,
        s3: Observable<T3>,
        s4: Observable<T4>,
        s5: Observable<T5>,
        s6: Observable<T6>,
        s7: Observable<T7>,
        s8: Observable<T8>,
        s9: Observable<T9>,
        s10: Observable<T10>,
        s11: Observable<T11>,
        s12: Observable<T12>,
        crossinline combineFunction: (T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, T12) -> R
): Observable<R> = Observables.combineLatest(
        combineLatest(s1, s2, s3, s4),
        combineLatest(s5, s6, s7, s8),
        combineLatest(s9, s10, s11, s12)
) { (t1, t2, t3, t4), (t5, t6, t7, t8), (t9, t10, t11, t12) -> combineFunction(t1, t2, t3, t4, t5, t6, t7, t8, t9, t10, t11, t12) }

/**
 * Three Quartet groups plus s13 on its own, using the library's four-source combine.
 */
inline fun <T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, T12, T13, R> combineLatest(
        s1: Observable<T1>,
        s2: Observable<T2>,
        s3: Observable<T3>,
        s4: Observable<T4>,
        s5: Observable<T5>,
        s6: Observable<T6>,
        s7: Observable<T7>,
        s8: Observable<T8>,
        s9: Observable<T9>,
        s10: Observable<T10>,
        s11: Observable<T11>,
        s12: Observable<T12>,
        s13: Observable<T13>,
        crossinline combineFunction: (T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, T12, T13) -> R
): Observable<R> = Observables.combineLatest(
        combineLatest(s1, s2, s3, s4),
        combineLatest(s5, s6, s7, s8),
        combineLatest(s9, s10, s11, s12),
        s13
) { (t1, t2, t3, t4), (t5, t6, t7, t8), (t9, t10, t11, t12), t13 -> combineFunction(t1, t2, t3, t4, t5, t6, t7, t8, t9, t10, t11, t12, t13) }

/**
 * Groups of 4, 4, 3 and 3, where the Triples come from this file's three-source overload.
 */
inline fun <T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, T12, T13, T14, R> combineLatest(
        s1: Observable<T1>,
        s2: Observable<T2>,
        s3: Observable<T3>,
        s4: Observable<T4>,
        s5: Observable<T5>,
        s6: Observable<T6>,
        s7: Observable<T7>,
        s8: Observable<T8>,
        s9: Observable<T9>,
        s10: Observable<T10>,
        s11: Observable<T11>,
        s12: Observable<T12>,
        s13: Observable<T13>,
        s14: Observable<T14>,
        crossinline combineFunction: (T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, T12, T13, T14) -> R
): Observable<R> = Observables.combineLatest(
        combineLatest(s1, s2, s3, s4),
        combineLatest(s5, s6, s7, s8),
        combineLatest(s9, s10, s11),
        combineLatest(s12, s13, s14)
) { (t1, t2, t3, t4), (t5, t6, t7, t8), (t9, t10, t11), (t12, t13, t14) -> combineFunction(t1, t2, t3, t4, t5, t6, t7, t8, t9, t10, t11, t12, t13, t14) }

/**
 * Groups of 4, 4, 3 and 4.
 */
inline fun <T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, T12, T13, T14, T15, R> combineLatest(
        s1: Observable<T1>,
        s2: Observable<T2>,
        s3: Observable<T3>,
        s4: Observable<T4>,
        s5: Observable<T5>,
        s6: Observable<T6>,
        s7: Observable<T7>,
        s8: Observable<T8>,
        s9: Observable<T9>,
        s10: Observable<T10>,
        s11: Observable<T11>,
        s12: Observable<T12>,
        s13: Observable<T13>,
        s14: Observable<T14>,
        s15: Observable<T15>,
        crossinline combineFunction: (T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, T12, T13, T14, T15) -> R
): Observable<R> = Observables.combineLatest(
        combineLatest(s1, s2, s3, s4),
        combineLatest(s5, s6, s7, s8),
        combineLatest(s9, s10, s11),
        combineLatest(s12, s13, s14, s15)
) { (t1, t2, t3, t4), (t5, t6, t7, t8), (t9, t10, t11), (t12, t13, t14, t15) -> combineFunction(t1, t2, t3, t4, t5, t6, t7, t8, t9, t10, t11, t12, t13, t14, t15) }

/**
 * Four Quartet groups of four sources each.
 */
inline fun <T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, T12, T13, T14, T15, T16, R> combineLatest(
        s1: Observable<T1>,
        s2: Observable<T2>,
        s3: Observable<T3>,
        s4: Observable<T4>,
        s5: Observable<T5>,
        s6: Observable<T6>,
        s7: Observable<T7>,
        s8: Observable<T8>,
        s9: Observable<T9>,
        s10: Observable<T10>,
        s11: Observable<T11>,
        s12: Observable<T12>,
        s13: Observable<T13>,
        s14: Observable<T14>,
        s15: Observable<T15>,
        s16: Observable<T16>,
        crossinline combineFunction: (T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, T12, T13, T14, T15, T16) -> R
): Observable<R> = Observables.combineLatest(
        combineLatest(s1, s2, s3, s4),
        combineLatest(s5, s6, s7, s8),
        combineLatest(s9, s10, s11, s12),
        combineLatest(s13, s14, s15, s16)
) { (t1, t2, t3, t4), (t5, t6, t7, t8), (t9, t10, t11, t12), (t13, t14, t15, t16) -> combineFunction(t1, t2, t3, t4, t5, t6, t7, t8, t9, t10, t11, t12, t13, t14, t15, t16) }

/**
 * Items are forwarded only when the latest value of other passes predicate. Because withLatestFrom
 * is used, items arriving before other has emitted anything are dropped, not held back.
 */
fun <T, R> Observable<T>.filterByOther(other: Observable<R>, predicate: (t: R) -> Boolean): Observable<T> = pairWithLatestFrom(other)
        .filter { predicate(it.second) }
        .map { it.first }

/**
 * Gate form: items pass only while the latest Boolean from other is true.
 */
fun <T> Observable<T>.filterByOther(other: Observable<Boolean>) = filterByOther(other) { it }

/**
 * Drops empty Optionals and unwraps the rest. The `!!` relies on the preceding filter.
 */
fun <T> Observable<Optional<T>>.filterNotNull() = this
        .filter { it.isNotNull() }
        .map { it.value!! }

/**
 * ofType narrows to any Refresh event. The reified R then lets the filter test the event's type at
 * runtime, and the final cast only changes the generic parameter.
 */
@CheckReturnValue
@SchedulerSupport("none")
inline fun <reified R : DataType> Observable<*>.filterRefresh(): Observable<AppEvent.User.Refresh<R>> = ofType<AppEvent.User.Refresh<*>>()
        .filter { it.type is R }
        .cast<AppEvent.User.Refresh<R>>()

/**
 * The Disposable is discarded, so the subscription lasts until the source terminates. No onError
 * callback is supplied, so a source error reaches RxJavaPlugins as an
 * OnErrorNotImplementedException, which the handler from setupRxJavaErrorHandler rethrows.
 */
infix fun <T> Observable<T>.subscribeForever(onNext: Consumer<in T>) {
    subscribe(onNext)
}
/**
 * The default no-op lets callers subscribe only for side effects, as shareStatesForever does.
 */
fun <T> Observable<T>.subscribeForever(onNext: (T) -> Unit = {}) {
    subscribe { onNext(it) }
}
/**
 * The JvmName is needed because this top-level function and the extension above compile to the
 * same JVM signature, with the receiver as the first parameter.
 */
@JvmName("subscribeForeverOf")
fun <T> subscribeForever(source: Observable<T>, onNext: Consumer<in T>) = source.subscribeForever(onNext)
/**
 * Same JVM-name clash, here with the lambda-based extension.
 */
@JvmName("subscribeForeverWith")
fun <T> subscribeForever(source: Observable<T>, onNext: (T) -> Unit = {}) = source.subscribeForever(onNext)

/**
 * takeUntil ends the subscription, and disposes the source, once untilS emits an item. Otherwise
 * it lasts until the source terminates.
 */
fun <T, R> Observable<T>.subscribeUntil(untilS: ObservableSource<R>, onNext: (T) -> Unit = {}) {
    takeUntil(untilS).subscribe { onNext(it) }
}
fun <T, R> Observable<T>.subscribeUntil(untilS: ObservableSource<R>, onNext: Consumer<in T>) {
    takeUntil(untilS).subscribe(onNext)
}
/**
 * JvmName again separates this from the extension, which has the same JVM signature.
 */
@JvmName("subscribeUntilOf")
fun <T, R> subscribeUntil(source: Observable<T>, untilS: ObservableSource<R>, onNext: (T) -> Unit = {}) =
    source.subscribeUntil(untilS, onNext)

/**
 * Maybe form: the Disposable is discarded, and onNext runs at most once.
 */
fun <T> Maybe<T>.subscribeForever(onNext: Consumer<T>) {
    subscribe(onNext)
}
fun <T> Maybe<T>.subscribeForever(onNext: (T) -> Unit = {}) {
    subscribe { onNext(it) }
}

/**
 * Single form: the Disposable is discarded, and onNext runs once on success.
 */
fun <T> Single<T>.subscribeForever(onNext: Consumer<T>) {
    subscribe(onNext)
}
fun <T> Single<T>.subscribeForever(onNext: (T) -> Unit = {}) {
    subscribe { t -> onNext(t) }
}

/**
 * Only items of the receiver drive emissions; other just supplies its latest value. Receiver items
 * that arrive before other's first value are dropped.
 */
fun <T, R> Observable<T>.pairWithLatestFrom(other: ObservableSource<R>): Observable<Pair<T, R>> = withLatestFrom(other, BiFunction { t: T, r: R -> Pair(t, r) })

/**
 * The receiver acts purely as a trigger. For example, trigger items x, y with other's latest value
 * 5 give 5, 5.
 */
fun <T, R> Observable<T>.mapToLatestFrom(other: ObservableSource<R>): Observable<R> = withLatestFrom(other, BiFunction { _: T, r: R -> r })

/**
 * Uses RxJava's three-source withLatestFrom and packs the results into a Quartet.
 */
@CheckReturnValue
@SchedulerSupport("none")
fun <T, T1, T2, T3> Observable<T>.withLatestFrom(o1: ObservableSource<T1>, o2: ObservableSource<T2>, o3: ObservableSource<T3>): Observable<Quartet<T, T1, T2, T3>> =
        withLatestFrom(o1, o2, o3, Function4 { t: T, t1: T1, t2: T2, t3: T3 -> Quartet(t, t1, t2, t3) })

/**
 * RxJava offers no four-source form with a function, so this runs two stages. The first packs o1
 * and o2 into a Triple, and the second adds o3 and o4. An item passes only if all four others have
 * already emitted, because each stage drops items until its own others have a value.
 */
@CheckReturnValue
@SchedulerSupport("none")
fun <T, T1, T2, T3, T4> Observable<T>.withLatestFrom(o1: ObservableSource<T1>, o2: ObservableSource<T2>,
                                                     o3: ObservableSource<T3>, o4: ObservableSource<T4>): Observable<Quintet<T, T1, T2, T3, T4>> =
        withLatestFrom(o1, o2, Function3 { t: T, t1: T1, t2: T2 -> Triple(t, t1, t2) })
                .withLatestFrom(o3, o4, Function3 { (t, t1, t2): Triple<T, T1, T2>, t3: T3, t4: T4 -> Quintet(t, t1, t2, t3, t4) })

/**
 * Receiver items are dropped while the latest Optional is empty. For example, with latest
 * Optional(null) item a is dropped, and after Optional(7) item b yields Pair(b, 7).
 */
fun <T, R> Observable<T>.withLatestOptionalValue(o1: Observable<Optional<R>>): Observable<Pair<T, R>> = pairWithLatestFrom(o1)
        .filter { it.second.isNotNull() }
        .map { Pair(it.first, it.second.value!!) }

/**
 * Same filtering as above, but the combiner builds the result instead of a Pair. crossinline is
 * needed because the combiner runs inside map's lambda.
 */
@CheckReturnValue
@SchedulerSupport("none")
inline fun <T, T1, R> Observable<T>.withLatestOptionalValue(o1: ObservableSource<Optional<T1>>, crossinline combiner: (T, T1) -> R): Observable<R> = pairWithLatestFrom(o1)
        .filter { it.second.isNotNull() }
        .map { (t, optional) -> combiner(t, optional.value!!) }

/**
 * On each receiver item, emits the latest non-empty value of optionalS and skips the item while
 * that value is empty.
 */
fun <T, R> Observable<T>.mapToLatestOptionalValue(optionalS: Observable<Optional<R>>) = mapToLatestFrom(optionalS).filterNotNull()

/**
 * Waits for all four Singles and packs their values into a Quartet. An error from any of them
 * fails the result.
 */
fun <T1, T2, T3, T4> zip(s1: SingleSource<T1>,
                         s2: SingleSource<T2>,
                         s3: SingleSource<T3>,
                         s4: SingleSource<T4>): Single<Quartet<T1, T2, T3, T4>> = Single
        .zip(
                s1, s2, s3, s4,
                Function4 { t1: T1, t2: T2, t3: T3, t4: T4 -> Quartet(t1, t2, t3, t4) }
        )

/**
 * Maybe form: if any source completes empty, the result completes empty without calling the
 * combiner.
 */
fun <T1, T2, T3, T4> zip(s1: MaybeSource<T1>,
                         s2: MaybeSource<T2>,
                         s3: MaybeSource<T3>,
                         s4: MaybeSource<T4>): Maybe<Quartet<T1, T2, T3, T4>> = Maybe
        .zip(
                s1, s2, s3, s4,
                Function4 { t1: T1, t2: T2, t3: T3, t4: T4 -> Quartet(t1, t2, t3, t4) }
        )

/**
 * Maybe arguments resolve to the Quartet zip above, so the sources are grouped 4, 4 and 2. If any
 * source is empty or fails, the result is empty or failed.
 */
fun <T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, R> zip(s1: Maybe<T1>,
                                                      s2: Maybe<T2>,
                                                      s3: Maybe<T3>,
                                                      s4: Maybe<T4>,
                                                      s5: Maybe<T5>,
                                                      s6: Maybe<T6>,
                                                      s7: Maybe<T7>,
                                                      s8: Maybe<T8>,
                                                      s9: Maybe<T9>,
                                                      s10: Maybe<T10>,
                                                      combineFunction: (
                                                              T1,
                                                              T2,
                                                              T3,
                                                              T4,
                                                              T5,
                                                              T6,
                                                              T7,
                                                              T8,
                                                              T9,
                                                              T10
                                                              ) -> R
): Maybe<R> =
        Maybes.zip(
                zip(s1, s2, s3, s4),
                zip(s5, s6, s7, s8),
                Maybes.zip(s9, s10)
        ) { (t1, t2, t3, t4), (t5, t6, t7, t8), (t9, t10) -> combineFunction(t1, t2, t3, t4, t5, t6, t7, t8, t9, t10) }

/**
 * Groups of 4, 4 and 3, where the last group is the library's three-Maybe zip into a Triple.
 */
fun <T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, R> zip(s1: Maybe<T1>,
                                                          s2: Maybe<T2>,
                                                          s3: Maybe<T3>,
                                                          s4: Maybe<T4>,
                                                          s5: Maybe<T5>,
                                                          s6: Maybe<T6>,
                                                          s7: Maybe<T7>,
                                                          s8: Maybe<T8>,
                                                          s9: Maybe<T9>,
                                                          s10: Maybe<T10>,
                                                          s11: Maybe<T11>,
                                                          combineFunction: (T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11) -> R
): Maybe<R> =
        Maybes.zip(
                zip(s1, s2, s3, s4),
                zip(s5, s6, s7, s8),
                Maybes.zip(s9, s10, s11)
        ) { (t1, t2, t3, t4), (t5, t6, t7, t8), (t9, t10, t11) -> combineFunction(t1, t2, t3, t4, t5, t6, t7, t8, t9, t10, t11) }

/**
 * Single.zip hands the values over as an untyped array, which is cast back element by element.
 * onErrorReturnItem turns a failure of any Single into an empty list. An empty input list also
 * ends as an empty list, because RxJava signals NoSuchElementException when there are no sources.
 */
fun <T> zipList(list: List<Single<T>>): Single<List<T>> = Single.zip(list) { it.map { t -> t as T } }
        .onErrorReturnItem(listOf())
/**
 * Emits one list each time every source has produced its next item. An error becomes a single
 * empty list, after which the stream completes. An empty input list completes without emitting.
 */
fun <T> zipList_2(list: List<Observable<T>>): Observable<List<T>> = Observable.zip(list) { it.map { t -> t as T } }
        .onErrorReturnItem(listOf())

/**
 * For each item of firstS, waits for the next item of secondS and then emits Unit after delayAfter
 * on scheduler. switchMap drops an unfinished wait when firstS emits again, so several firsts
 * before one second give one output. secondS is subscribed once, at call time, through
 * shareEventsForever, and items it emitted before a first are not replayed. Example: first at 0 ms
 * and second at 50 ms give output at 150 ms with the default delay.
 */
fun <T1, T2> afterEachOneInOrderS(firstS: Observable<T1>, secondS: Observable<T2>, scheduler: Scheduler, delayAfter: Long = DEFAULT_DELAY_AFTER): Observable<Unit> {
    val secondSharedS = secondS.map { }.shareEventsForever()

    return firstS
            .switchMap { secondSharedS.take(1) }
            .delay(delayAfter, TimeUnit.MILLISECONDS, scheduler)
            .shareEventsForever()
}

/**
 * Extension form. The JvmName keeps it from clashing with the top-level function of the same name.
 */
@JvmName("afterEachOneInOrder")
fun <T1, T2> Observable<T1>.afterEachOneInOrderS(secondS: Observable<T2>, scheduler: Scheduler, delayAfter: Long = DEFAULT_DELAY_AFTER): Observable<Unit> =
        afterEachOneInOrderS(this, secondS, scheduler, delayAfter)

/**
 * Compares by reference: an equal but new instance passes, and only the same instance emitted
 * twice in a row is dropped.
 */
fun <T> Observable<T>.distinctIdentity(): Observable<T> = distinctUntilChanged { t1, t2 -> t1 === t2 }

/**
 * Each Unit from source emits the receiver's latest value. Triggers that arrive before the
 * receiver's first item are dropped.
 */
fun <T> Observable<T>.triggerAfter(source: Observable<Unit>): Observable<T> = source.mapToLatestFrom(this)

/**
 * Forwards the receiver until next emits, then only next's items. Appending never means only an
 * item of next, not its completion, can end the receiver. next is subscribed twice, once by
 * takeUntil and once by mergeWith.
 */
fun <T> Observable<T>.takeUntilThenSwitch(next: Observable<T>): Observable<T> = takeUntil(next.concatWith(Observable.never())).mergeWith(next)

/**
 * scan emits its seed first, and toSet copies each state, so downstream never sees later
 * additions. For example, items a, b, a give {}, {a}, {a,b}, {a,b}.
 */
fun <T> Observable<T>.allEmittedItems(): Observable<Set<T>> = scan(mutableSetOf(), { tsSet: MutableSet<T>, t: T -> tsSet.apply { add(t) } }).map { it.toSet() }

/**
 * For each item, getList picks the elements, each element is mapped to a Single, and all are
 * zipped. A failure of any of them yields an empty list through zipList. flatMapSingle runs these
 * concurrently, so results can arrive in a different order than their inputs.
 */
fun <T, S, R> Observable<R>.mapToListSingle(mapper: (T) -> Single<FetchDataResult<List<S>>>, getList: (R) -> List<T>): Observable<List<FetchDataResult<List<S>>>> =
        flatMapSingle { zipList(getList(it).map { t -> mapper(t) }).map { results -> results.toList() } }

/**
 * Same zip-and-collapse rule for a list of Singles. Concurrent runs may finish out of order.
 */
fun <T, S> Observable<List<T>>.mapWithSingle(mapper: (T) -> Single<S>): Observable<List<S>> = flatMapSingle { list -> zipList(list.map(mapper)) }
/**
 * flatMap does not cancel earlier inner zips, so lists from several inputs can interleave.
 */
fun <T, S> Observable<List<T>>.mapWithObservable(mapper: (T) -> Observable<S>): Observable<List<S>> = flatMap { list -> zipList_2(list.map(mapper)) }

/**
 * start is one variable per logTime call and is reset on each subscribe. Only success is logged,
 * so errors leave no timing.
 */
fun <T> Single<T>.logTime(callName: String): Single<T> {
    var start = 0L

    return doOnSubscribe { start = System.currentTimeMillis() }
            .doOnSuccess { log("$callName completed in ${(System.currentTimeMillis() - start)} [ms]") }
}

/**
 * Slides a window of (previous, current) over the stream. Since T is non-null, the (null, null)
 * seed and the first (null, x) step never match. For example, A then B with from=A and to=B gives
 * (null, A) and then (A, B), which emits Unit.
 */
fun <T : Any> Observable<T>.whenChanging(from: T, to: T) = this.scan<Pair<T?, T?>>(Pair(null, null)) { prev, curr -> Pair(prev.second, curr) }
        .filter { it.first == from && it.second == to }
        .map { }

/**
 * map with an identity lambda turns Observable<out T> into Observable<T> so the extension can be
 * called.
 */
@JvmName("whenChangingOf")
fun <T : Any> whenChanging(source: Observable<out T>, from: T, to: T): Observable<Unit> = source.map<T> { it }.whenChanging(from, to)

/**
 * Emits nothing until both sources have emitted, then the OR of their latest values on every
 * change. The same value can repeat.
 */
fun or(source1: Observable<Boolean>, source2: Observable<Boolean>): Observable<Boolean> = Observable.combineLatest(source1, source2, BiFunction { t1: Boolean, t2: Boolean -> t1 || t2 })

/**
 * JvmName separates the extension from the top-level or, which has the same JVM signature.
 */
@JvmName("orWith")
fun Observable<Boolean>.or(other: Observable<Boolean>): Observable<Boolean> = or(this, other)

/**
 * When the latest token is empty, a Success has its payload replaced by empty. Failures pass
 * unchanged. Results that arrive before tokenS has emitted are dropped.
 */
fun <T> Observable<FetchDataResult<T>>.emptyIfNullToken(tokenS: Observable<Optional<String>>, empty: T): Observable<FetchDataResult<T>> =
        withLatestFrom(tokenS) { result, token ->
            if (token.isNull() && result is FetchDataResult.Success) {
                FetchDataResult.Success(empty)
            } else {
                result
            }
        }

/**
 * The token's value is ignored, but results are still dropped until tokenS has emitted. A Failure
 * is rebuilt with the same fields so only its type parameter changes.
 */
fun <T> Observable<FetchDataResult<T>>.emptyIfNullToken(tokenS: Observable<Optional<String>>): Observable<FetchDataResult<Unit>> =
        withLatestFrom(tokenS) { result, _ ->
            when (result) {
                is FetchDataResult.Failure -> FetchDataResult.Failure(result.message, result.throwable, result.code, result.isNotifiable)
                is FetchDataResult.Success -> FetchDataResult.Success(Unit)
            }
        }

/**
 * The seed is emitted first. For example, initial 0 with items 1, 2 gives (0,0), (0,1), (1,2).
 */
fun <T> Observable<T>.pairWithPrevious(initial: T): Observable<Pair<T, T>> = scan(Pair(initial, initial)) { prev, curr -> Pair(prev.second, curr) }

/**
 * removeAll drops every element equal to any previous element. For example, previous [1,2] and
 * current [2,3,3] give [3,3]. The first emission, built from the seed pair, is always empty.
 */
fun <T> Observable<List<T>>.newElements(initial: List<T> = listOf()): Observable<List<T>> = pairWithPrevious(initial).map { (prev, curr) -> curr.toMutableList().apply { removeAll(prev) }.toList() }

fun <T> Observable<T>.delayEach(
    interval: Long = 100L,
    timeUnit: TimeUnit = TimeUnit.MILLISECONDS,
    scheduler: Scheduler
): Observable<T> {
    // Each item is paired with the next interval tick, and the first tick comes one interval after
    // subscribe. For example, items at 0, 10 and 20 ms with 100 ms give outputs at 100, 200 and
    // 300 ms. While the source is idle, ticks keep buffering in zip, so a later burst can pass
    // without spacing.
    return Observable.zip(this, Observable.interval(interval, timeUnit, scheduler), BiFunction { i: T, _: Long -> i })
}

/**
 * Retries [apiGet] call when response has too many requests error code.
 * The resulting observable returns last [apiGet] call result wrapped with [ApiResult].
 */
fun <Params, Response> Observable<Pair<String, Params>>.retryWithDelay(
    apiGet: (String, Params) -> Single<Response>,
    scheduler: Scheduler
): Observable<ApiResult<Response>> {
    // While true, new inputs from the receiver are dropped rather than queued, and results are
    // held back.
    var isPendingRetry = false
    // Carries both fresh requests and delayed retries into one pipeline. Being a BehaviorRelay, it
    // replays its last request to each new subscriber of the result, which calls apiGet again.
    val relay = BehaviorRelay.create<Pair<String, Params>>()

    // The receiver is subscribed now, at call time, not when the returned observable is
    // subscribed.
    filter { !isPendingRetry }.subscribeForever(relay)

    return relay
        .flatMapSingle { (token, params) ->
            apiGet(token, params)
                .map { Triple<ApiResult<Response>, String, Params>(ApiResult.Success(it), token, params) }
                .onErrorReturn { Triple(ApiResult.Failure<Response>(it), token, params) }
        }.doOnNext { (result, token, params) ->
            if (result.isTooManyRequestsError() && !isPendingRetry) {
                // Trace: a too-many-requests failure schedules the same token and params after the
                // provider's delay, and the flag hides this result. On the retry the flag is
                // already set, so the else branch clears it and that result, success or another
                // too-many-requests failure, passes downstream. At most one retry happens per
                // request.
                Single.just(token to params)
                    .delay(DI.provideDelayProvider().delay, TimeUnit.MILLISECONDS, scheduler)
                    .subscribeForever(relay)
                // Set right after scheduling. The delayed emission arrives later on scheduler.
                isPendingRetry = true
            } else isPendingRetry = false
        }
        .filter { !isPendingRetry }
        .map { (result, _, _) -> result }
}

/**
 * Same retry loop for calls without token or params. The map step is not needed because the
 * results are already ApiResult.
 */
fun <Response> Observable<Unit>.retryWithDelay(
    apiGet: () -> Single<Response>,
    scheduler: Scheduler
): Observable<ApiResult<Response>> {
    // Shared between the input filter and the result filter of this one call only.
    var isPendingRetry = false
    val relay = BehaviorRelay.create<Unit>()

    // Eager subscription, so triggers start flowing into the relay before anyone subscribes to the
    // result.
    filter { !isPendingRetry }.subscribeForever(relay)

    return relay
        .flatMapSingle { apiGet()
            .map<ApiResult<Response>> { ApiResult.Success<Response>(it) }
            .onErrorReturn { ApiResult.Failure<Response>(it) }
        }
        .doOnNext { result ->
            if (result.isTooManyRequestsError() && !isPendingRetry) {
                // Re-enqueues a Unit trigger after the delay, which makes apiGet run once more.
                Single.just(Unit)
                    .delay(DI.provideDelayProvider().delay, TimeUnit.MILLISECONDS, scheduler)
                    .subscribeForever(relay)
                // A second too-many-requests failure clears the flag and is passed downstream
                // instead of being retried.
                isPendingRetry = true
            } else isPendingRetry = false
        }
        .filter { !isPendingRetry }
}

/**
 * An empty Optional becomes Empty and a value becomes Success. On error the created observable
 * emits Failure and then rethrows the error, so the Failure item reaches downstream before retry
 * resubscribes to the whole upstream. Because retry has no limit, downstream never receives the
 * error itself.
 */
fun <T> Observable<Optional<T>>.mapOptionalToDbResult() = map<DbLoadResult<T>> {
    if (it.isNull()) {
        DbLoadResult.Empty()
    } else {
        DbLoadResult.Success(it.value!!)
    }
}.onErrorResumeNext { error: Throwable -> Observable.create { emitter -> emitter.onNext(DbLoadResult.Failure(error)); emitter.onError(error) } }
.retry() // resubscribes after the failure has been emitted

/**
 * Same Failure-then-resubscribe rule as above, without an Empty case.
 */
fun <T> Observable<T>.mapToDbResult() = map<DbLoadResult<T>> { DbLoadResult.Success(it) }
    .onErrorResumeNext { error: Throwable -> Observable.create { emitter -> emitter.onNext(DbLoadResult.Failure(error)); emitter.onError(error) } }
    .retry()

/**
 * Collections log only their size, never their contents. Because this runs in doOnNext, it shows
 * the thread delivering items at this point in the chain.
 */
fun <T> Observable<T>.logThread(message: String, valueToo: Boolean = true): Observable<T> = this.doOnNext {
    val value = if (it is Collection<*>) {
        it.size.toString()
    } else {
        it.toString()
    }
    log("$message ${Thread.currentThread().name}" + if (valueToo) " $value" else "")
}

/**
 * Resolves to the inline three-source overload and returns a Triple. The five- and six-source
 * overloads build on it.
 */
fun <T1, T2, T3> combineLatest(s1: Observable<T1>, s2: Observable<T2>, s3: Observable<T3>): Observable<Triple<T1, T2, T3>> =
        combineLatest(s1, s2, s3) { t1, t2, t3 -> Triple(t1, t2, t3) }

/**
 * Returns a Quartet. The ten-source and larger overloads build on it.
 */
fun <T1, T2, T3, T4> combineLatest(s1: Observable<T1>, s2: Observable<T2>, s3: Observable<T3>, s4: Observable<T4>): Observable<Quartet<T1, T2, T3, T4>> =
        combineLatest(s1, s2, s3, s4) { t1, t2, t3, t4 -> Quartet(t1, t2, t3, t4) }
