/*
 * Carries the id of the goal an end request refers to.
 */
package com.talsatro.perfectgym.entitiesendpoint.responses

class EndGoalGoApiResult(
    val goalId: Long
)
