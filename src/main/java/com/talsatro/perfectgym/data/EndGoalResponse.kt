/*
 * Holds a single goal id received as a response.
 */
package com.talsatro.perfectgym.data

data class EndGoalResponse(val goalId: Long)
