/*
 * Outcome of a data fetch: Success with data or Failure with message, throwable, code, notifiable
 * flag and optional data.
 */
package com.talsatro.perfectgym.appresult

import com.talsatro.perfectgym.entitiesendpoint.utils.code

/**
 * Declared `out`, so a Failure<Nothing> can stand in wherever a FetchDataResult of any type is
 * expected.
 */
sealed class FetchDataResult<out T> : CallResult {
    data class Success<out T>(val data: T) : FetchDataResult<T>(), CallSuccess
    /**
     * Unlike ApiResult.Failure, this one can still carry a value of type T alongside the error.
     */
    data class Failure<out T>(
        override val message: String?,
        override val throwable: Throwable? = null,
        override val code: String? = null,
        override val isNotifiable: Boolean = true,
        val data: T? = null
    ) : FetchDataResult<T>(), CallFailure {
        constructor(throwable: Throwable?) : this(
            message = throwable?.message,
            throwable = throwable,
            code = throwable?.code,
            isNotifiable = true,
            data = null
        )

        constructor(throwable: Throwable?, notifiable: Boolean) : this(
            message = throwable?.message,
            throwable = throwable,
            code = throwable?.code,
            isNotifiable = notifiable,
            data = null
        )

        /**
         * The only secondary constructor that passes data through; the other two set it to null.
         */
        constructor(throwable: Throwable?, notifiable: Boolean, data: T?) : this(
            message = throwable?.message,
            throwable = throwable,
            code = throwable?.code,
            isNotifiable = notifiable,
            data = data
        )
    }
}
