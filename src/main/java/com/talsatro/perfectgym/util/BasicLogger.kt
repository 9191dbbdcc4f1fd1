/*
 * Prints a message according to its level. WARN and above go to standard error, INFO goes to
 * standard output, and anything below INFO is dropped.
 */
package com.talsatro.perfectgym.util

object BasicLogger : (String, LogLevel) -> Unit {

    private val minLevel = LogLevel.INFO
    private val errLevel = LogLevel.WARN

    override operator fun invoke(message: String, level: LogLevel) {
        when {
            level >= errLevel -> System.err.println(message)
            level >= minLevel -> System.out.println(message)
        }
    }
}
