/*
 * Lists goal periods with their length in days; Unknown has zero days.
 */
package com.talsatro.perfectgym.data

import kotlin.jvm.JvmStatic

enum class GoalPeriod (val days: Long){
    Daily(1),
    Weekly(7),
    Unknown(0);

    companion object {
        @JvmStatic
        fun safeValueOf(name: String) = GoalPeriod.values().find { it.name == name } ?: Unknown
    }
}
