/*
 * Holds the single goal identifier carried by a create-goal response.
 */
package com.talsatro.perfectgym.data

data class CreateGoalResponse(
    val goalId: Long
)
