/*
 * Derives display text and phase for challenges and their participants from completion figures and
 * dates.
 */
@file:JvmName("ChallengeUtilsKt")

package com.talsatro.perfectgym.clubgames.challenge

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.data.Challenge
import com.talsatro.perfectgym.data.ChallengeParticipant
import com.talsatro.perfectgym.util.Translator
import com.talsatro.perfectgym.util.toInstant
import org.threeten.bp.Instant

/**
 * Both receivers share one formatter, so challenges and participants show identical completion
 * text.
 */
val Challenge.completion: String
    get() = completion(completedInDays, completionPercentage)

val ChallengeParticipant.completion: String
    get() = completion(completedInDays, completionPercentage)

// Fully completed challenges show the days taken, otherwise the percentage done.
private fun completion(completedInDays: Int?, completionPercentage: Int?): String {
    // Example: 12 days at 100% gives the days text; 12 days at 80% gives 80%; a day count with a
    // null percentage, or both null, gives 0%.
    return when {
        completedInDays != null && (completionPercentage ?: 0) >= 100 -> getCompletionInDays(DI.translate,
            completedInDays)
        completionPercentage != null -> getCompletionPercentage(DI.translate, completionPercentage)
        else -> getCompletionPercentage(DI.translate, 0)
    }
}

private fun getCompletionInDays(translate: Translator, completedInDays: Int): String =
    translate(R.string.android_club_games_challenge_done_in, null, completedInDays)

private fun getCompletionPercentage(
    translate: Translator,
    completionPercentage: Int
): String =
    translate(
        R.string.android_club_games_challenge_percentage_completed,
        null,
        completionPercentage
    )

/**
 * "Ended" wins over dates; a time before startDate is NOT_STARTED, and a null clock or the exact
 * start instant counts as IN_PROGRESS.
 */
fun Challenge.getState(currentTime: Instant?) = when {
    type == "Ended" -> ChallengeState.ENDED
    currentTime?.isBefore(startDate.toInstant()) == true -> ChallengeState.NOT_STARTED
    else -> ChallengeState.IN_PROGRESS
}
