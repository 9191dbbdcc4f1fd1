/*
 * Lists goal statuses, with a lookup that returns Unknown instead of throwing as valueOf does.
 */
package com.talsatro.perfectgym.data

import kotlin.jvm.JvmStatic

enum class GoalStatus{
    Active,
    Completed,
    Unknown;

    companion object {
        @JvmStatic
        fun safeValueOf(name: String) = GoalStatus.values().find { it.name == name } ?: Unknown
    }
}
