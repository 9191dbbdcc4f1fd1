/*
 * Groups a competition, which may be absent since it is wrapped in Optional, with its tracking
 * services and participants.
 */
package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.util.Optional

data class CompetitionDetails(val competition: Optional<Competition>,
                              val trackingServices: List<TrackingService>,
                              val participants: List<CompetitionParticipant>)
