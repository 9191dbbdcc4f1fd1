/*
 * Bundles a challenge, which may be absent, with its tracking services and participant list.
 */
package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.util.Optional

data class ChallengeDetails(
    val challenge: Optional<Challenge>,
    val trackingServices: List<TrackingService>,
    val participants: List<ChallengeParticipant>
)
