/*
 * Derives a competition's display state and join eligibility from its type, its dates and the
 * current time.
 */
package com.talsatro.perfectgym.clubgames.competition

import com.talsatro.perfectgym.data.Competition
import com.talsatro.perfectgym.util.toInstant
import org.threeten.bp.Instant

fun Competition.getState(currentTime: Instant?): CompetitionState =
    when {
        type == "Ended" -> CompetitionState.ENDED
        // A null currentTime fails this check, so it yields IN_PROGRESS unless type is "Ended".
        currentTime?.isBefore(startDate.toInstant()) == true -> CompetitionState.NOT_STARTED
        else -> CompetitionState.IN_PROGRESS
    }

/**
 * Joinable only when not yet joined, the time is known, and it is strictly before the sign-up due
 * date.
 */
fun Competition.isAvailableToJoin(currentTime: Instant?): Boolean =
    competitionJoinId == null && currentTime != null && currentTime < signUpDueDate.toInstant()
