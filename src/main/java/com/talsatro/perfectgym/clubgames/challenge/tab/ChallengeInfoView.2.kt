package com.talsatro.perfectgym.clubgames.challenge.tab

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.clubgames.challenge.getCompletion
import com.talsatro.perfectgym.data.Challenge
import com.talsatro.perfectgym.data.Units
import com.talsatro.perfectgym.data.isFull
import com.talsatro.perfectgym.units.formatTarget
import com.talsatro.perfectgym.units.formatValue
import com.talsatro.perfectgym.util.getDisplayLocalizedShortDate
import com.talsatro.perfectgym.util.toInstant
import com.talsatro.perfectgym.util.toLocalDateTime
import com.talsatro.perfectgym.views.dialog.DialogState
import com.talsatro.perfectgym.views.dialog.confirmation.confirmationDialogWithDescription
import com.talsatro.perfectgym.widget.FullProgressDashboard
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.temporal.ChronoUnit.DAYS

internal val confirmation: DialogState = confirmationDialogWithDescription(
        DI.translate(R.string.android_club_games_challenge_leave_dialog_title),
        DI.translate(R.string.android_club_games_challenge_leave_dialog_description))

private val deadlineLabel = DI.translate(R.string.android_club_games_challenge_signup_deadline)
private val startsInLabel = DI.translate(R.string.android_club_games_starts_in)
private val limitLabel = DI.translate(R.string.android_club_games_challenge_daily_limit)
private val tableDaysLeftLabel = DI.translate(R.string.android_club_games_days_left)
private val startedLabel = DI.translate(R.string.android_club_games_started)
private val endedLabel = DI.translate(R.string.android_club_games_ended)
private val endsLabel = DI.translate(R.string.android_club_games_ends)

private val participantsCountLabel = DI.translate(R.string.android_club_games_challenge_participants_already)
private val inviteButtonLabel = DI.translate(R.string.android_club_games_invite_friends_button)

internal fun dashboardState(challenge: Challenge?, currentTime: Instant?, units: Units): FullProgressDashboard.State {
    return challenge.let {
        if (challenge == null) return@let null
        val target = "${formatTarget(challenge.targetActivityType, challenge.targetActivityValue, challenge.durationInDays, units)} \uD83D\uDCAA"
        val progress = formatValue(challenge.targetActivityType, challenge.activityValue ?: 0, units)
        val exactTarget = formatValue(challenge.targetActivityType, challenge.targetActivityValue, units)

        val startDate = getDisplayLocalizedShortDate(challenge.startDate.toLocalDateTime())
        val endDate = getDisplayLocalizedShortDate(challenge.endDate.toLocalDateTime())
        val participantsCount = challenge.participantsCount?.toString() ?: ""

        // An active challenge counts as started only once its start date has passed
        val isStarted = challenge.type == "Active" && currentTime?.let { it > challenge.startDate.toInstant() } ?: false

        when (challenge.type) {
            "Ended" -> endedDashboardState(challenge, target, progress, exactTarget, startDate, endDate)
            "Available" -> availableDashboardState(target, challenge, participantsCount)
            "Active" -> if (isStarted) activeDashboardState(target, challenge, progress, exactTarget, startDate, endDate, currentTime, units)
            else joinedDashboardState(target, challenge, participantsCount, currentTime)
            else -> throw IllegalStateException("Unknown challenge type")
        }
    } ?: FullProgressDashboard.State()
}

private fun availableDashboardState(target: String, challenge: Challenge, participantsCount: String): FullProgressDashboard.State {
    val startTime = challenge.endDate.toInstant().minus(challenge.durationInDays.toLong(), DAYS)
    val displayLocalizedShortDate = getDisplayLocalizedShortDate(startTime.toLocalDateTime())
    return FullProgressDashboard.State(
            title = challenge.name,
            note = target,
            upcomming = true,
            availabilityStatus = if (challenge.isFull()) DI.translate(R.string.android_club_games_challenge_full) else null,
            badgeBackgroundColor = android.R.color.white,
            badgeTextColor = R.color.colorSecondaryAccent,
            usefulInfo = listOf(
                    displayLocalizedShortDate to deadlineLabel,
                    participantsCount to participantsCountLabel
                   ),
            inviteLabel = if (!challenge.isFull()) inviteButtonLabel else null
                             )
}

private fun joinedDashboardState(target: String, challenge: Challenge, participantsCount: String, currentTime: Instant?): FullProgressDashboard.State {
    val daysUntilStart = currentTime?.let {
        Duration.between(currentTime, challenge.startDate.toInstant()).toDays().toInt()
    }
    val startsInText = daysUntilStart?.let {
        "$daysUntilStart ${DI.translate(R.plurals.glossary_days, daysUntilStart)}"
    } ?: ""

    return FullProgressDashboard.State(
            title = challenge.name,
            note = target,
            challengeProgressInPercentage = challenge.completionPercentage ?: 0,
            trackingServiceIcon = challenge.joinedTrackingServiceIconUrl,
            availabilityStatus = if (challenge.isFull()) DI.translate(R.string.android_club_games_challenge_full) else null,
            badgeBackgroundColor = android.R.color.white,
            badgeTextColor = R.color.colorAccent,
            usefulInfo = listOf(
                    startsInText to startsInLabel,
                    participantsCount to participantsCountLabel),
            inviteLabel = if (!challenge.isFull()) inviteButtonLabel else null
                             )
}

private fun activeDashboardState(target: String, challenge: Challenge, progress: String, exactTarget: String, startDate: String, endDate: String, currentTime: Instant?, units: Units): FullProgressDashboard.State {
    return FullProgressDashboard.State(
            title = challenge.name,
            note = target,
            challengeProgressInPercentage = challenge.completionPercentage ?: 0,
            progressValue = progress,
            targetValue = " / $exactTarget",
            remainingTime = currentTime?.let {
                val daysLeft = Duration.between(currentTime, challenge.endDate.toInstant()).toDays().toInt()
                DI.translate(R.plurals.android_club_games_exact_days_left, daysLeft, daysLeft)
            } ?: "",
            trackingServiceIcon = challenge.joinedTrackingServiceIconUrl,
            placementRank = challenge.leaderboardPosition?.toString(),
            placementLabel = DI.translate(R.string.android_club_games_rank),
            availabilityStatus = if (challenge.isFull()) DI.translate(R.string.android_club_games_challenge_full) else null,
            badgeBackgroundColor = android.R.color.white,
            badgeTextColor = R.color.colorAccent,
            usefulInfo = listOf(
                    (challenge.targetActivityDailyLimitValue?.let { formatValue(challenge.targetActivityType, it, units) }
                            ?: "-") to limitLabel,
                    (currentTime?.let {
                        Duration.between(currentTime, challenge.endDate.toInstant()).toDays().toInt()
                    }).toString() to tableDaysLeftLabel,
                    startDate to startedLabel,
                    endDate to endsLabel),
            inviteLabel = if (!challenge.isFull()) inviteButtonLabel else null
                             )
}

private fun endedDashboardState(challenge: Challenge, target: String, progress: String, exactTarget: String, startDate: String, endDate: String): FullProgressDashboard.State {
    return FullProgressDashboard.State(
            title = challenge.name,
            note = target,
            challengeProgressInPercentage = challenge.completionPercentage ?: 0,
            progressValue = progress,
            targetValue = " / $exactTarget",
            remainingTime = challenge.getCompletion(),
            trackingServiceIcon = challenge.joinedTrackingServiceIconUrl,
            placementRank = challenge.leaderboardPosition?.toString(),
            placementLabel = DI.translate(R.string.android_club_games_rank),
            availabilityStatus = DI.translate(R.string.android_club_games_challenge_past),
            badgeBackgroundColor = R.color.colorGrayDark,
            badgeTextColor = R.color.colorGrayLight,
            usefulInfo = listOf(
                    startDate to startedLabel,
                    endDate to endedLabel))
}
