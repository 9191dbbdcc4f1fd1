/*
 * Request payload carrying the id of the single goal to end.
 */
package com.talsatro.perfectgym.entitiesendpoint.requests

data class EndGoalParam(
        val goalId: Long
)
