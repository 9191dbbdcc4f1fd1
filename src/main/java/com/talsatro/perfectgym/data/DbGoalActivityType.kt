/*
 * Activity kinds a stored goal can track, with Unknown as the catch-all.
 */
package com.talsatro.perfectgym.data

enum class DbGoalActivityType {
    Running,
    Cycling,
    ClubVisit,
    ClassVisit,
    Swimming,
    DailyActivity,
    Unknown;

    companion object {
        /**
         * Compares the name with each constant's name exactly and case-sensitively; null or
         * unmatched input such as "running" returns Unknown instead of throwing as valueOf would.
         */
        @JvmStatic fun safeValueOf(name: String?): DbGoalActivityType {
            DbGoalActivityType.values().forEach { goalActivityType ->
                if (goalActivityType.name == name) return goalActivityType
            }
            return Unknown
        }
    }
}
