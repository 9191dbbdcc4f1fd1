/*
 * Enum of goal kinds; its name lookup returns Unknown instead of throwing.
 */
package com.talsatro.perfectgym.data

import kotlin.jvm.JvmStatic

enum class DbTargetActivityGoal {
    Distance, Calories, Count, Steps, Unknown;

    companion object {
        /**
         * Exact, case-sensitive name match: "Steps" gives Steps, "steps" gives Unknown.
         */
        @JvmStatic
        fun safeValueOf(name: String): DbTargetActivityGoal =
                values().firstOrNull { it.name == name } ?: DbTargetActivityGoal.Unknown
    }
}
