package com.talsatro.perfectgym

import com.talsatro.perfectgym.util.BasicLogger
import com.talsatro.perfectgym.util.LogLevel

// Until the app sets its own logger (and in plain JVM runs) messages go to the console
internal object DIProvideLoggerClosure : () -> ((String, LogLevel) -> Unit) {
    override fun invoke(): (String, LogLevel) -> Unit = BasicLogger
}
