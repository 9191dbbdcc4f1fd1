/*
 * Shows the challenge info tab: a progress dashboard, a leave button, description, rules and prize
 * sections, prize points, tracking services and a leave-confirmation dialog. Input from the
 * sections, buttons, dashboard and dialog is mapped to Challenge.Event values and pushed into one
 * relay. render draws everything from Challenge.State. The top-level dashboardState picks one of
 * four dashboard layouts from the challenge type string and, for active challenges, from whether
 * the start time has passed. Labels and dialog content are translated once at file level and
 * reused.
 */
package com.talsatro.perfectgym.clubgames.challenge.tab

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.clubgames.challenge.Challenge
import com.talsatro.perfectgym.data.ClubGameDetailType
import com.talsatro.perfectgym.data.Units
import com.talsatro.perfectgym.databinding.ChallengeInfoTabBinding
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.talsatro.perfectgym.views.dialog.CancelDialogEvent
import com.talsatro.perfectgym.views.dialog.ConfirmDialogEvent
import com.talsatro.perfectgym.views.dialog.confirmation.ConfirmationDialog
import com.talsatro.perfectgym.widget.FullProgressDashboard
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable
import io.reactivex.rxkotlin.ofType
import com.talsatro.perfectgym.clubgames.challenge.completion
import com.talsatro.perfectgym.data.Challenge as ChallengeData
import com.talsatro.perfectgym.data.isFull
import com.talsatro.perfectgym.units.formatTarget
import com.talsatro.perfectgym.units.formatValue
import com.talsatro.perfectgym.util.getDisplayLocalizedShortDate
import com.talsatro.perfectgym.util.toInstant
import com.talsatro.perfectgym.util.toLocalDateTime
import com.talsatro.perfectgym.views.dialog.DialogState
import com.talsatro.perfectgym.views.dialog.confirmation.confirmationDialogWithDescription
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.temporal.ChronoUnit.DAYS

class ChallengeInfoView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : NestedScrollView(context, attributeSet),
    PGView<Challenge.State, Challenge.Event> {

    /**
     * A relay never completes or errors, so the merged UI streams can keep pushing into it;
     * subscribers see only events emitted after they subscribe.
     */
    override val events: Relay<Challenge.Event> = PublishRelay.create()
    /**
     * Assigned on every render before it is read, falling back to Units() when the state is null.
     */
    private lateinit var units: Units
    /**
     * One dialog instance lives as long as the view; renderConfirmation shows or hides it and
     * onDetachedFromWindow dismisses it.
     */
    private val confirmationDialog = ConfirmationDialog(context)
    private val binding: ChallengeInfoTabBinding

    init {
        inflate(R.layout.challenge_info_tab, true)
        binding = ChallengeInfoTabBinding.bind(this)

        // Each section's stream is tagged with its detail type, so one ChooseChallengeDetailEvent
        // carries which section was tapped.
        val detailsEventS = Observable.merge(
            binding.challengeDescriptionSection.events.map { ClubGameDetailType.DESCRIPTION },
            binding.challengeRulesSection.events.map { ClubGameDetailType.RULES },
            binding.challengePrizesSection.events.map { ClubGameDetailType.PRIZES }
        ).map { Challenge.Event.ChooseChallengeDetailEvent(it) }

        val dropChallengeEventS = binding.challengeLeaveButton.throttledClicks().map { Challenge.Event.DropChallengeEvent }

        // Only the dashboard's ButtonClick events count and other dashboard events are ignored;
        // that button is the invite button set by the dashboard states below.
        val inviteEventS = binding.challengeDashboard.events.ofType<FullProgressDashboard.Event.ButtonClick>().map { Challenge.Event.InviteEvent }

        // The when has no else branch, so it must cover every dialog event; cancel and confirm map
        // to the two drop-challenge answers.
        val confirmationEventS = confirmationDialog.events.map {
            when (it) {
                CancelDialogEvent -> Challenge.Event.CancelDropChallengeEvent
                ConfirmDialogEvent -> Challenge.Event.ConfirmDropChallengeEvent
            }
        }

        // Merged once in init into the events relay that the PGView contract exposes.
        Observable.merge(detailsEventS, dropChallengeEventS, confirmationEventS, inviteEventS).subscribeForever(events)
    }

    override fun render(state: Challenge.State?) {
        this.units = state?.units ?: Units()
        val challenge = state?.challengeDetails?.challenge
        // A null challenge makes dashboardState return an empty FullProgressDashboard.State, so
        // the dashboard is cleared instead of keeping old content.
        binding.challengeDashboard.render(dashboardState(challenge?.value, state?.currentTime, units))
        // Leaving is offered only for type "Active", which covers both joined-but-not-started and
        // running challenges; "Available" and "Ended" hide the button.
        binding.challengeLeaveButton.setVisible(state?.challengeDetails?.challenge?.value?.type == "Active")
        renderSections(state)
        renderConfirmation(state)
    }

    private fun renderConfirmation(state: Challenge.State?) {
        // The dialog gets the shared confirmation content only while the state flag is true;
        // passing null hides it.
        confirmationDialog.render(if (state?.isDropChallengeDialogVisible == true) confirmation else null)
    }

    private fun renderSections(state: Challenge.State?) {
        val challenge = state?.challengeDetails?.challenge?.value
        binding.challengeDescriptionSection.setDescription(challenge?.description)
        binding.challengePrizesSection.setDescription(challenge?.prizes)
        binding.challengeRulesSection.setDescription(challenge?.regulations)
        // The points text is null when prizePoints is missing, and the view is hidden just below
        // in that case.
        binding.challengeInfoPoints.text = challenge?.prizePoints?.let { points ->
            DI.translate(R.string.android_club_games_detail_points_to_your_perfect_score, null, points)
        }
        binding.challengeInfoPoints.setVisible(challenge?.prizePoints != null)
        binding.challengeTrackingServices.render(state?.challengeDetails?.trackingServices)
        // Visibility checks only for null, so an empty tracking-services value still shows the
        // section.
        binding.challengeTrackingServices.setVisible(state?.challengeDetails?.trackingServices != null)
    }

    override fun onDetachedFromWindow() {
        // Dismissed first so the dialog does not outlive the view that owns it.
        confirmationDialog.dismiss()
        super.onDetachedFromWindow()
    }
}

/**
 * Built once at file level from the translated title and description, and passed to the dialog on
 * every render that shows it.
 */
internal val confirmation: DialogState<Nothing> = confirmationDialogWithDescription(
        DI.translate(R.string.android_club_games_challenge_leave_dialog_title),
        DI.translate(R.string.android_club_games_challenge_leave_dialog_description))

/**
 * Each label is translated once, when these top-level properties initialize, and is paired with a
 * value in a dashboard table row.
 */
private val deadlineLabel = DI.translate(R.string.android_club_games_challenge_signup_deadline)
private val startsInLabel = DI.translate(R.string.android_club_games_starts_in)
private val limitLabel = DI.translate(R.string.android_club_games_challenge_daily_limit)
private val tableDaysLeftLabel = DI.translate(R.string.android_club_games_days_left)
private val startedLabel = DI.translate(R.string.android_club_games_started)
private val endedLabel = DI.translate(R.string.android_club_games_ended)
private val endsLabel = DI.translate(R.string.android_club_games_ends)

private val participantsCountLabel = DI.translate(R.string.android_club_games_challenge_participants_already)
private val inviteButtonLabel = DI.translate(R.string.android_club_games_invite_friends_button)

/**
 * Maps a challenge to dashboard content. For example, type "Active" with startDate tomorrow gives
 * the joined layout with a starts-in row. Once currentTime passes startDate, the same challenge
 * gets the active layout with days left and rank.
 */
internal fun dashboardState(challenge: ChallengeData?, currentTime: Instant?, units: Units): FullProgressDashboard.State {
    // let with return@let null lets the null case fall through to the ?: default, an empty
    // FullProgressDashboard.State.
    return challenge.let {
        if (challenge == null) return@let null
        // The target text is formatTarget over type, target value and duration, followed by a
        // fixed suffix.
        val target = "${formatTarget(challenge.targetActivityType, challenge.targetActivityValue, challenge.durationInDays, units)} \uD83D\uDCAA"
        val progress = formatValue(challenge.targetActivityType, challenge.activityValue ?: 0, units)
        val exactTarget = formatValue(challenge.targetActivityType, challenge.targetActivityValue, units)

        val startDate = getDisplayLocalizedShortDate(challenge.startDate.toLocalDateTime())
        val endDate = getDisplayLocalizedShortDate(challenge.endDate.toLocalDateTime())
        // A missing count becomes an empty string, so the table row still has a value.
        val participantsCount = challenge.participantsCount?.toString() ?: ""

        // An active challenge counts as started only once its start date has passed
        val isStarted = challenge.type == "Active" && currentTime?.let { it > challenge.startDate.toInstant() } ?: false

        // Type strings are matched exactly, and "Active" is split by isStarted. When currentTime
        // is null, isStarted is false, so the joined layout is used.
        when (challenge.type) {
            "Ended" -> endedDashboardState(challenge, target, progress, exactTarget, startDate, endDate)
            "Available" -> availableDashboardState(target, challenge, participantsCount)
            "Active" -> if (isStarted) activeDashboardState(target, challenge, progress, exactTarget, startDate, endDate, currentTime, units)
            else joinedDashboardState(target, challenge, participantsCount, currentTime)
            else -> throw IllegalStateException("Unknown challenge type")
        }
    } ?: FullProgressDashboard.State()
}

/**
 * Shown before joining: no progress, an ornament, a full badge when isFull, and the invite button
 * only while places remain.
 */
private fun availableDashboardState(target: String, challenge: ChallengeData, participantsCount: String): FullProgressDashboard.State {
    // The date under the deadline label is endDate minus durationInDays. An end on day 40 with a
    // 30-day duration gives day 10.
    val startTime = challenge.endDate.toInstant().minus(challenge.durationInDays.toLong(), DAYS)
    val displayLocalizedShortDate = getDisplayLocalizedShortDate(startTime.toLocalDateTime())
    return FullProgressDashboard.State(
            name = challenge.name,
            target = target,
            ornament = true,
            badgeText = if (challenge.isFull) DI.translate(R.string.android_club_games_challenge_full) else null,
            badgeBackgroundColorRes = android.R.color.white,
            badgeTextColorRes = R.color.colorSecondaryAccent,
            table = listOf(
                    displayLocalizedShortDate to deadlineLabel,
                    participantsCount to participantsCountLabel
                   ),
            button = if (!challenge.isFull) inviteButtonLabel else null
                             )
}

/**
 * Shown after joining but before the start: progress, the joined tracking-service icon and a
 * starts-in countdown.
 */
private fun joinedDashboardState(target: String, challenge: ChallengeData, participantsCount: String, currentTime: Instant?): FullProgressDashboard.State {
    // Counts whole days until the start; Duration.toDays truncates, so 2 days 23 hours shows 2. A
    // null time leaves the starts-in cell empty.
    val daysUntilStart = currentTime?.let {
        Duration.between(currentTime, challenge.startDate.toInstant()).toDays().toInt()
    }
    val startsInText = daysUntilStart?.let {
        "$daysUntilStart ${DI.translate(R.plurals.glossary_days, daysUntilStart)}"
    } ?: ""

    return FullProgressDashboard.State(
            name = challenge.name,
            target = target,
            progress = challenge.completionPercentage ?: 0,
            bottomRightImageUrl = challenge.joinedTrackingServiceIconUrl,
            badgeText = if (challenge.isFull) DI.translate(R.string.android_club_games_challenge_full) else null,
            badgeBackgroundColorRes = android.R.color.white,
            badgeTextColorRes = R.color.colorAccent,
            table = listOf(
                    startsInText to startsInLabel,
                    participantsCount to participantsCountLabel),
            button = if (!challenge.isFull) inviteButtonLabel else null
                             )
}

/**
 * Shown while running: progress against the target, days left, leaderboard rank, and a table of
 * daily limit, days left, start date and end date.
 */
private fun activeDashboardState(target: String, challenge: ChallengeData, progress: String, exactTarget: String, startDate: String, endDate: String, currentTime: Instant?, units: Units): FullProgressDashboard.State {
    return FullProgressDashboard.State(
            name = challenge.name,
            target = target,
            progress = challenge.completionPercentage ?: 0,
            subtitleLeft = progress,
            subtitleRight = " / $exactTarget",
            subtitleBottom = currentTime?.let {
                // Days left are truncated like the countdown above, so 5 days 12 hours until
                // endDate reads as 5.
                val daysLeft = Duration.between(currentTime, challenge.endDate.toInstant()).toDays().toInt()
                DI.translate(R.plurals.android_club_games_exact_days_left, daysLeft, daysLeft)
            } ?: "",
            bottomRightImageUrl = challenge.joinedTrackingServiceIconUrl,
            bottomLeftTextLine1 = challenge.leaderboardPosition?.toString(),
            bottomLeftTextLine2 = DI.translate(R.string.android_club_games_rank),
            badgeText = if (challenge.isFull) DI.translate(R.string.android_club_games_challenge_full) else null,
            badgeBackgroundColorRes = android.R.color.white,
            badgeTextColorRes = R.color.colorAccent,
            table = listOf(
                    (challenge.targetActivityDailyLimitValue?.let { formatValue(challenge.targetActivityType, it, units) }
                            ?: "-") to limitLabel,
                    (currentTime?.let {
                        Duration.between(currentTime, challenge.endDate.toInstant()).toDays().toInt()
                    }).toString() to tableDaysLeftLabel,
                    startDate to startedLabel,
                    endDate to endsLabel),
            button = if (!challenge.isFull) inviteButtonLabel else null
                             )
}

/**
 * Shown after the end: final progress, completion text and rank, a fixed gray past badge, and no
 * invite button.
 */
private fun endedDashboardState(challenge: ChallengeData, target: String, progress: String, exactTarget: String, startDate: String, endDate: String): FullProgressDashboard.State {
    return FullProgressDashboard.State(
            name = challenge.name,
            target = target,
            progress = challenge.completionPercentage ?: 0,
            subtitleLeft = progress,
            subtitleRight = " / $exactTarget",
            subtitleBottom = challenge.completion,
            bottomRightImageUrl = challenge.joinedTrackingServiceIconUrl,
            bottomLeftTextLine1 = challenge.leaderboardPosition?.toString(),
            bottomLeftTextLine2 = DI.translate(R.string.android_club_games_rank),
            badgeText = DI.translate(R.string.android_club_games_challenge_past),
            badgeBackgroundColorRes = R.color.colorGrayDark,
            badgeTextColorRes = R.color.colorGrayLight,
            table = listOf(
                    startDate to startedLabel,
                    endDate to endedLabel))
}
