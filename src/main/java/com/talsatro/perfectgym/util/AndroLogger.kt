/*
 * Logger with the (message, level) signature that ignores every message.
 */
package com.talsatro.perfectgym.util

object AndroLogger : (String, LogLevel) -> Unit {

    override operator fun invoke(message: String, level: LogLevel) {
    }
}
