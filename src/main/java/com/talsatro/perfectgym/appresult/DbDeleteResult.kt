/*
 * Outcome of a database delete: a data-free Success or a Failure with message, throwable and
 * notifiable flag.
 */
package com.talsatro.perfectgym.appresult

sealed class DbDeleteResult: Result {
    /**
     * A singleton, since a successful delete carries no payload.
     */
    object Success : DbDeleteResult(), com.talsatro.perfectgym.appresult.Success
    data class Failure(
        override val message: String?,
        override val throwable: Throwable?,
        override val isNotifiable: Boolean = true
    ) : DbDeleteResult(), com.talsatro.perfectgym.appresult.Failure {
        constructor(throwable: Throwable?) : this(
            message = throwable?.message,
            throwable = throwable,
            isNotifiable = true
        )
    }
}
