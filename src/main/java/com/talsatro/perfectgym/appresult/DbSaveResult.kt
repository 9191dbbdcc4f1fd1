/*
 * Outcome of a database save: a payload-free Success singleton or a Failure with message,
 * throwable and notifiable flag.
 */
package com.talsatro.perfectgym.appresult

sealed class DbSaveResult : Result {
    object Success : DbSaveResult(), com.talsatro.perfectgym.appresult.Success
    data class Failure(
        override val message: String?,
        override val throwable: Throwable?,
        override val isNotifiable: Boolean = true
    ) : DbSaveResult(), com.talsatro.perfectgym.appresult.Failure {
        constructor(throwable: Throwable?) : this(
            message = throwable?.message,
            throwable = throwable,
            isNotifiable = true
        )
    }
}
