/*
 * Converts competition data into leaderboard content. A competition phase becomes a translated
 * heading. Each participant becomes a leaderboard row.
 */
@file:JvmName("CompetitionScreenKt")

package com.talsatro.perfectgym.clubgames.competition

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.data.CompetitionParticipant
import com.talsatro.perfectgym.data.Units
import com.talsatro.perfectgym.data.name
import com.talsatro.perfectgym.units.formatValue
import com.talsatro.perfectgym.widget.LeaderboardView

/**
 * Each of the three phases maps to its own translated heading. The when covers every case, so a
 * new phase must be added here.
 */
internal fun CompetitionState.getText() =
    when (this) {
        CompetitionState.NOT_STARTED -> DI.translate(R.string.android_club_games_competition_leaderboard_starts_soon)
        CompetitionState.IN_PROGRESS -> DI.translate(R.string.android_club_games_competition_leaderboard_current_ranking)
        CompetitionState.ENDED -> DI.translate(R.string.android_club_games_competition_leaderboard_hall_of_fame)
    }

/**
 * Keeps participant order and position. The summary formats the activity value by the
 * competition's target activity type, falling back to default Units when units are null, and is
 * empty when there is no competition.
 */
internal fun List<CompetitionParticipant>.toLeaderboardUsers(
    competition: com.talsatro.perfectgym.data.Competition?,
    units: Units?,
    selectedUserId: Long?
) = map {
    LeaderboardView.LeaderboardUser(
        id = it.id,
        isSelected = selectedUserId == it.id,
        position = it.position,
        name = it.name,
        summary = competition?.let { competition ->
            formatValue(
                type = competition.targetActivityType,
                value = it.activityValue,
                units = units ?: Units()
            )
        } ?: "",
        photoUrl = it.photoUrl,
        canBeOnPodium = true
    )
}
