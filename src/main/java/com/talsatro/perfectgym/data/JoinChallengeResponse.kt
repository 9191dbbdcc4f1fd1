/*
 * Carries only the Long id that joining a challenge yields.
 */
package com.talsatro.perfectgym.data

data class JoinChallengeResponse(
    val challengeJoinId: Long
)
