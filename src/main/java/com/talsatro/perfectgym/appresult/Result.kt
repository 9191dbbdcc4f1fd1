/*
 * Marker Result type and helpers that classify failures: unauthorized, app deprecated, too many
 * requests.
 */
package com.talsatro.perfectgym.appresult

import com.talsatro.perfectgym.api.RetrofitPerfectGymApi
import com.talsatro.perfectgym.data.EmptyResponse
import io.reactivex.exceptions.CompositeException
import retrofit2.HttpException

interface Result

private const val HTTP_CODE_TOO_MANY_REQUESTS = "429"

fun Failure.isUserUnauthorized() = throwable.isUserUnauthorized()
fun Failure.isAppDeprecated() = throwable.isAppDeprecated()

/**
 * Matches PGApiException with string code "401", searching nested CompositeException members
 * recursively; null gives false.
 */
fun Throwable?.isUserUnauthorized(): Boolean = (this as? RetrofitPerfectGymApi.PGApiException)?.code == "401" ||
        ((this as? CompositeException)?.exceptions?.any { it.isUserUnauthorized() } ?: false)

/**
 * Compares the integer HTTP status with 499, unlike the string compare above.
 */
fun Throwable?.isAppDeprecated(): Boolean = (this as? HttpException)?.code() == 499 ||
        ((this as? CompositeException)?.exceptions?.any { it.isAppDeprecated() } ?: false)

/**
 * Shared success value for calls whose response is EmptyResponse.
 */
val apiSuccessEmpty = ApiResult.Success(EmptyResponse)

/**
 * Compares code as a string, so a null code gives false.
 */
fun <T> FetchDataResult<T>.isTooManyRequestsError(): Boolean =
    when (this) {
        is FetchDataResult.Success -> false
        is FetchDataResult.Failure -> this.code == HTTP_CODE_TOO_MANY_REQUESTS
    }

fun <T> ApiResult<T>.isTooManyRequestsError(): Boolean =
    when (this) {
        is ApiResult.Success -> false
        is ApiResult.Failure -> this.code == HTTP_CODE_TOO_MANY_REQUESTS
    }
