/*
 * Maps challenge phases and participants onto the leaderboard widget's header text and rows.
 */
@file:JvmName("ChallengeScreenKt")

package com.talsatro.perfectgym.clubgames.challenge

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.data.ChallengeParticipant
import com.talsatro.perfectgym.data.didComplete
import com.talsatro.perfectgym.data.name
import com.talsatro.perfectgym.widget.LeaderboardView

/**
 * The when is exhaustive over all three phases, so adding a phase requires a new heading here.
 */
internal fun ChallengeState.getText() = DI.translate(
    when (this) {
        ChallengeState.NOT_STARTED -> R.string.android_club_games_challenge_leaderboard_starts_soon
        ChallengeState.IN_PROGRESS -> R.string.android_club_games_challenge_leaderboard_current_ranking
        ChallengeState.ENDED -> R.string.android_club_games_challenge_leaderboard_hall_of_fame
    }
)

/**
 * Keeps list order and the given positions; before the start each summary becomes an empty string,
 * and only participants who completed may reach the podium.
 */
internal fun List<ChallengeParticipant>.toLeaderboardUsers(challengeState: ChallengeState?) =
    map { participant ->
        LeaderboardView.LeaderboardUser(
            id = participant.id,
            position = participant.position,
            name = participant.name,
            // Completion is not shown before the challenge starts
            summary = participant.completion.let { if (challengeState == ChallengeState.NOT_STARTED) null else it }.orEmpty(),
            photoUrl = participant.photoUrl,
            canBeOnPodium = participant.didComplete
        )
    }
