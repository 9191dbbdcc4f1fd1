package com.talsatro.perfectgym.db

import com.talsatro.perfectgym.appresult.DbLoadResult

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Each new parameter cancels the pending load for the previous one, so only the latest result is
 * emitted. Errors become Failure items, so the stream keeps running.
 */
fun <Parameter : Any, Value : Any> loadFromDbSingle(
    loadEventS: Observable<Parameter>,
    dbLoad: (Parameter) -> Single<Value>
): Observable<DbLoadResult<Value>> {
    return loadEventS
        .switchMapSingle { param ->
            dbLoad(param)
                .map<DbLoadResult<Value>> { DbLoadResult.Success(it) }
                .onErrorReturn { DbLoadResult.Failure(it) }
        }
}

/**
 * Works the same way for Maybe loads. A load that completes empty emits nothing for that
 * parameter.
 */
fun <Parameter : Any, Value> loadFromDb(
    loadEventS: Observable<Parameter>,
    dbLoad: (Parameter) -> Maybe<Value>
): Observable<DbLoadResult<Value>> {
    return loadEventS
        .switchMap { param ->
            dbLoad(param)
                .toObservable()
                .map<DbLoadResult<Value>> { DbLoadResult.Success(it) }
                .onErrorReturn { DbLoadResult.Failure(it) }
        }
}

/**
 * The JvmName is needed because this extension compiles to the same JVM signature as the
 * two-argument loadFromDbSingle.
 */
@JvmName("loadFromDbSingleOn")
fun <Parameter : Any, Value : Any> Observable<Parameter>.loadFromDbSingle(dbLoad: (Parameter) -> Single<Value>) =
    loadFromDbSingle(this, dbLoad)
