/*
 * Says whether a goal's target counts per day or per week.
 */
package com.talsatro.perfectgym.profile.goal.wizard

enum class GoalPeriod {
    DAY, WEEK
}
