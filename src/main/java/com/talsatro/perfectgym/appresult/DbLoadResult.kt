/*
 * Outcome of a database load: Success with data, Failure with message and throwable, or Empty.
 */
package com.talsatro.perfectgym.appresult

sealed class DbLoadResult<T> : Result {
    data class Success<T>(val data: T) : DbLoadResult<T>(), com.talsatro.perfectgym.appresult.Success
    data class Failure<T>(
        override val message: String?,
        override val throwable: Throwable?,
        override val isNotifiable: Boolean = true
    ) : DbLoadResult<T>(),com.talsatro.perfectgym.appresult.Failure {
        constructor(throwable: Throwable?) : this(
            message = throwable?.message,
            throwable = throwable,
            isNotifiable = true
        )
    }
    /**
     * Third outcome: implements neither Success nor Failure, so `when` over both interfaces misses
     * it.
     */
    class Empty<T> : DbLoadResult<T>()
}
