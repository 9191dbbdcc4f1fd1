package com.talsatro.perfectgym.db

import android.database.sqlite.SQLiteConstraintException
import com.talsatro.perfectgym.appresult.DbLoadResult
import com.talsatro.perfectgym.util.LogLevel
import com.talsatro.perfectgym.util.log
import io.reactivex.Completable

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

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

// Saves only when there is something to save.
internal fun <T> List<T>.doIfNotEmpty(save: (List<T>) -> Completable): Completable =
    if (isEmpty()) Completable.complete() else save(this)

// A constraint violation while saving names the call and the data that broke it.
internal fun Completable.wrapConstraintError(method: String, data: Any): Completable =
    onErrorResumeNext { error ->
        Completable.error(
            if (error is SQLiteConstraintException) IllegalStateException("$method: constraint violated by $data", error)
            else error
        )
    }

internal fun Completable.logDbCall(method: String): Completable =
    doOnSubscribe { log("PerfectGymDb $method") }
        .doOnError { log("PerfectGymDb $method failed: $it", LogLevel.ERROR) }
