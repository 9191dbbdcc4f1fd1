/*
 * Immutable data class holding one remote account identifier, with value equality.
 */
package com.talsatro.perfectgym.entitiesendpoint.requests

data class SelectMembershipContextParams(
    val remoteAccountId: Long
)
