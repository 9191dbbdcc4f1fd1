/*
 * Immutable record of an account's activity value for one goal iteration, with id, timestamp and
 * deletion flag.
 */
package com.talsatro.perfectgym.entitiesendpoint.responses

class GoalProgressGoApiDto(
    val accountId: Long,
    val goalId: Long,
    val iteration: Long,
    val activityValue: Int,
    val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean,
)
