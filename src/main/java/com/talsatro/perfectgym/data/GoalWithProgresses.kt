/*
 * Pairs a goal with its list of progress records.
 */
package com.talsatro.perfectgym.data

data class GoalWithProgresses(val goal: Goal, val progresses: List<DbGoalProgress>)
