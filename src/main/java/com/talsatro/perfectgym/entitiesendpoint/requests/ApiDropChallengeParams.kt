/*
 * Wraps a single challenge join id in a request object.
 */
package com.talsatro.perfectgym.entitiesendpoint.requests

data class ApiDropChallengeParams(val challengeJoinId: Long)
