/*
 * Carries one Long value, challengeJoinId, and no other data.
 */
package com.talsatro.perfectgym.api

data class ApiJoinChallengeResponse(val challengeJoinId: Long)
