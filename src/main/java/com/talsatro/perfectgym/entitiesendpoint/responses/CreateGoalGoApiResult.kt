/*
 * Carries the id of the goal that a create call produced.
 */
package com.talsatro.perfectgym.entitiesendpoint.responses

class CreateGoalGoApiResult(
    val goalId: Long
)
