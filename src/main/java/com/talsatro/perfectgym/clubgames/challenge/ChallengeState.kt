/*
 * Three phases of a challenge, as derived by Challenge.getState.
 */
package com.talsatro.perfectgym.clubgames.challenge

enum class ChallengeState {
    NOT_STARTED, IN_PROGRESS, ENDED
}
