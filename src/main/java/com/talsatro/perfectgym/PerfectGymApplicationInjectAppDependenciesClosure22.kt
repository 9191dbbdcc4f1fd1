/*
 * Returns AndroLogger as the logging function that takes a string and a LogLevel, the same value
 * each call.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.util.AndroLogger
import com.talsatro.perfectgym.util.LogLevel

internal object PerfectGymApplicationInjectAppDependenciesClosure22 : () -> (String, LogLevel) -> Unit {
    override fun invoke(): (String, LogLevel) -> Unit = AndroLogger
}
