package com.talsatro.perfectgym.util

// Ordered from the most to the least detailed: loggers compare levels (level >= minLevel)
enum class LogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR
}
