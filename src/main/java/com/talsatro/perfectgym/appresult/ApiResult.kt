/*
 * Wraps an API call outcome as Success holding data or Failure holding message, throwable, code
 * and an isNotifiable flag, both typed as CallResult.
 */
package com.talsatro.perfectgym.appresult

import com.talsatro.perfectgym.entitiesendpoint.utils.code

sealed class ApiResult<T>: CallResult {
    data class Success<T>(val data: T) : ApiResult<T>(), CallSuccess
    data class Failure<T>(
        override val message: String?,
        override val throwable: Throwable? = null,
        override val code: String? = null,
        override val isNotifiable: Boolean = true
    ) : ApiResult<T>(), CallFailure {
        /**
         * Fills message and code from the throwable, so a null throwable leaves both null.
         */
        constructor(throwable: Throwable?) : this(
            message = throwable?.message,
            throwable = throwable,
            code = throwable?.code,
            isNotifiable = true
        )

        /**
         * Same as the one-argument form but lets the caller set isNotifiable.
         */
        constructor(throwable: Throwable?, notifiable: Boolean) : this(
            message = throwable?.message,
            throwable = throwable,
            code = throwable?.code,
            isNotifiable = notifiable
        )
    }
}
