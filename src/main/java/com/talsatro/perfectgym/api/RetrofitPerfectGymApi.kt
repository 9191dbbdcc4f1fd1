package com.talsatro.perfectgym.api

import com.talsatro.perfectgym.util.LogLevel
import com.talsatro.perfectgym.util.log
import io.reactivex.Completable
import io.reactivex.Single

const val TESTING_URL = "https://goapi2-testing.backend.example/v1/"
const val STAGING_URL = "https://goapi2-staging.backend.example/v1/"

// Logs subscription arguments, success (optionally with the result) and errors of an API call.
private fun <T : Any> Single<T>.logApiCall(callName: String, args: Array<Any?>, resultToo: Boolean = false): Single<T> = this
        .doOnSubscribe { log("$callName: args: ${args.toList()}", LogLevel.DEBUG, "api call") }
        .doOnSuccess { result -> log("$callName: ${if (resultToo) "success: $result" else "success."}", LogLevel.DEBUG, "api call") }
        .doOnError { log("$callName: error: $it", LogLevel.DEBUG, "api call") }

private fun Completable.logApiCall(callName: String, vararg args: Any?) = this
        .doOnSubscribe { log("$callName: args: ${args.toList()}", LogLevel.DEBUG, "api call") }
        .doOnComplete { log("$callName: success.", LogLevel.DEBUG, "api call") }
        .doOnError { log("$callName: error: $it", LogLevel.DEBUG, "api call") }

internal val String.auth get() = "bearer $this"
