/*
 * Message command with an optional throwable.
 */
package com.talsatro.perfectgym.data

data class Notify(val message: String, val throwable: Throwable? = null) : AppCommand() {
    /**
     * Uses the throwable's message, or an empty string when it is null.
     */
    constructor(throwable: Throwable) : this(throwable.message ?: "", throwable)
}
