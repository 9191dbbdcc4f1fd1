/*
 * Renders a competition's info tab and turns taps into Competition events. CompetitionInfoView
 * merges taps from the detail sections, the dashboard button, the leave button and the leave
 * confirmation dialog into one relay. Each render redraws the dialog, dashboard, sections, points
 * and tracking services from the state. competitionDashboardState builds the dashboard model from
 * the competition's type and the current time, and dashboardTable picks rows for active, ended or
 * upcoming competitions. Labels and the confirmation model are file-level values translated once.
 */
package com.talsatro.perfectgym.clubgames.competition.tab

import android.content.Context
import android.util.AttributeSet

import androidx.core.widget.NestedScrollView

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.clubgames.competition.Competition
import com.talsatro.perfectgym.data.ClubGameDetailType
import com.talsatro.perfectgym.data.Units
import com.talsatro.perfectgym.databinding.CompetitionInfoTabBinding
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
import com.talsatro.perfectgym.clubgames.TEAM_COMPETITION_ID
import com.talsatro.perfectgym.data.Competition as CompetitionData
import com.talsatro.perfectgym.units.formatValue
import com.talsatro.perfectgym.units.toOrdinal
import com.talsatro.perfectgym.util.daysBetween
import com.talsatro.perfectgym.util.displayLocalizedShortDate
import com.talsatro.perfectgym.util.toInstant
import com.talsatro.perfectgym.util.toLocalDateTime
import com.talsatro.perfectgym.views.dialog.confirmation.confirmationDialogWithDescription
import org.threeten.bp.Instant

class CompetitionInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : NestedScrollView(context, attrs), PGView<Competition.State, Competition.Event> {

    /**
     * Every UI event merged in init is pushed here, and PublishRelay delivers only to subscribers
     * present at the time of emission.
     */
    override val events: Relay<Competition.Event> = PublishRelay.create()
    private val confirmationDialog = ConfirmationDialog(context)
    private val binding: CompetitionInfoTabBinding

    init {
        inflate(R.layout.competition_info_tab, true)
        binding = CompetitionInfoTabBinding.bind(this)
        // Each section maps to its own detail type, so a single ChooseDetail event tells which
        // section was tapped.
        val detailsEventS = Observable.merge(
            binding.competitionDescriptionSection.events.map { ClubGameDetailType.DESCRIPTION },
            binding.competitionPrizesSection.events.map { ClubGameDetailType.PRIZES },
            binding.competitionRulesSection.events.map { ClubGameDetailType.RULES }
        ).map { Competition.Event.ChooseDetail(it) }
        // Only ButtonClick events from the dashboard become Invite, and ofType drops every other
        // dashboard event.
        val inviteEventS = binding.competitionDashboard.events
            .ofType(FullProgressDashboard.Event.ButtonClick::class.java)
            .map { Competition.Event.Invite }
        val leaveEventS = binding.competitionLeaveButton.throttledClicks().map { Competition.Event.Leave }
        // Cancel and confirm become CancelLeave and ConfirmLeave, which finish the leave flow that
        // Leave starts.
        val dialogEventS = confirmationDialog.events.map {
            when (it) {
                CancelDialogEvent -> Competition.Event.CancelLeave
                ConfirmDialogEvent -> Competition.Event.ConfirmLeave
            }
        }
        // subscribeForever feeds the merged stream into events, and its result is not kept here.
        Observable.merge(detailsEventS, inviteEventS, leaveEventS, dialogEventS).subscribeForever(events)
    }

    override fun render(state: Competition.State?) {
        // The dialog is rendered first and separately from the competition, so it still follows
        // the state when competition data is missing.
        renderConfirmation(state)
        // Inside this block, this is the competition or null, and every read uses a safe call, so
        // a null state passes null to each section.
        with(state?.competitionDetails?.competition?.value) {
            // Missing units fall back to Units().
            binding.competitionDashboard.render(competitionDashboardState(this, state?.currentTime, state?.units ?: Units()))
            binding.competitionDescriptionSection.setDescription(this?.description)
            binding.competitionPrizesSection.setDescription(this?.prizes)
            binding.competitionRulesSection.setDescription(this?.regulations)
            binding.competitionInfoPoints.text =
                this?.prizePoints?.let { DI.translate(R.string.android_club_games_detail_points_to_your_perfect_score, null, it) }
            binding.competitionInfoPoints.setVisible(this?.prizePoints != null)
            with(binding.competitionTrackingServices) {
                val competitionTrackingServices = state?.competitionDetails?.trackingServices
                render(competitionTrackingServices)
                // Hidden only when the services are null, so an empty list is still rendered and
                // shown.
                setVisible(competitionTrackingServices != null)
            }
            // Shown only for type "Active", which includes competitions whose start time has not
            // passed yet.
            binding.competitionLeaveButton.setVisible(state?.competitionDetails?.competition?.value?.type == "Active")
        }
    }

    private fun renderConfirmation(state: Competition.State?) {
        // takeIf passes the shared confirmation model only when the flag is true, and a null state
        // or a false flag passes null.
        confirmationDialog.render(confirmation.takeIf { state?.isLeaveCompetitionDialogVisible ?: false })
    }
}

/**
 * Returns a default FullProgressDashboard.State when the competition or the current time is null,
 * and otherwise a filled one.
 */
fun competitionDashboardState(competition: CompetitionData?, currentTime: Instant?, units: Units)
        = if (competition != null && currentTime != null) {
    val activityValue = formatValue(
            competition.targetActivityType, competition.activityValue ?: 0, units)
    // isActive depends only on the type. isReallyActive also requires currentTime to be strictly
    // after startDate, so an active competition that has not started shows its total but no
    // position.
    val isActive = competition.type == "Active"
    val isReallyActive = isActive && currentTime > competition.startDate.toInstant()
    val position = competition.leaderboardPosition
    val formattedPosition = position?.toString()
    // A null position gives "-" as the rank and a null formattedPosition.
    val rank = position?.toOrdinal() ?: "-"
    val table = dashboardTable(competition.id, competition.startDate.toInstant(),
            competition.endDate.toInstant(), competition.signUpDueDate.toInstant(),
            competition.participantsCount, currentTime,
            activityValue, isActive, isReallyActive, competition.type == "Ended")
    FullProgressDashboard.State(competition.name, competition.targetDescription ?: "",
            subtitleTop = when {
                isActive -> totalLabel
                competition.type == "Ended" -> finalRankLabel
                else -> null
            },
            titleTop = when {
                isActive -> activityValue
                competition.type == "Ended" -> rank
                else -> null
            },
            isStartNotificationVisible = true,
            isStartNotificationButtonVisible = competition.type !in setOf("Active", "Ended"),
            startNotificationMessage = " ",
            bottomRightImageUrl = if (isActive || competition.type == "Ended") {
                competition.joinedTrackingServiceIconUrl
            } else {
                null
            },
            bottomLeftTextLine1 = if (isReallyActive) formattedPosition else null,
            bottomLeftTextLine2 = if (isReallyActive) rankLabel else null,
            badgeText = if (competition.type == "Ended") pastCompetitionLabel else null,
            table = table, button = inviteButtonLabel)
} else {
    FullProgressDashboard.State()
}

/**
 * Builds a list of value/label pairs: two rows, or four for the team competition while it is
 * active. isActive is checked first, so it wins over isPast.
 */
private fun dashboardTable(competitionId: Long, startDate: Instant, endDate: Instant,
                           signUpDueDate: Instant, participantsCount: Int?, currentTime: Instant,
                           activityValue: String, isActive: Boolean, isReallyActive: Boolean,
                           isPast: Boolean) =
        when {
            isActive -> {
                // A null TEAM_COMPETITION_ID means no competition is treated as the team one.
                if (TEAM_COMPETITION_ID == null || competitionId != TEAM_COMPETITION_ID) {
                    val startsIn = daysBetween(currentTime, startDate)
                    // Before the start, the first cell counts days to start; for example, startsIn
                    // 3 gives "3" plus the glossary_days plural for 3. After the start, it shows
                    // the start date.
                    val startsInValue = if (isReallyActive) {
                        startDate.toLocalDateTime().displayLocalizedShortDate
                    } else {
                        "$startsIn ${DI.translate(R.plurals.glossary_days, startsIn)}"
                    }
                    // The right-hand startsInLabel is the file-level label, because a local val is
                    // not in scope in its own initializer.
                    val startsInLabel = if (isReallyActive) startedLabel else startsInLabel
                    listOf(
                            Pair(startsInValue, startsInLabel),
                            Pair(if (isReallyActive) daysBetween(currentTime,
                                    endDate).toString() else "-", daysLeftLabel))
                } else {
                    teamCompetitionActiveTable(isReallyActive, currentTime, endDate, startDate)
                }
            }
            // Ended competitions show the final activity value and the end date.
            isPast -> {
                listOf(
                        Pair(activityValue, yourResultLabel),
                        Pair(endDate.toLocalDateTime().displayLocalizedShortDate, endedLabel))
            }
            else -> {
                // For competitions that are neither active nor ended, this counts days until
                // sign-up closes. The plural resource gets days both as its quantity and as its
                // format argument.
                val days = daysBetween(currentTime, signUpDueDate)
                listOf(
                        Pair(DI.translate(R.plurals.android_club_games_exact_days_left,
                                days, days), signUpLabel),
                        if (TEAM_COMPETITION_ID == null || competitionId != TEAM_COMPETITION_ID) {
                            Pair(participantsCount?.toString() ?: "-", participantsLabel)
                        } else {
                            Pair(participantsCount?.toString() ?: "-", teamParticipantsLabel)
                        })
            }
        }

/**
 * Four rows: a fixed result text, the days left (or "-" before the start), the start date and the
 * end date.
 */
private fun teamCompetitionActiveTable(isReallyActive: Boolean, currentTime: Instant,
                                       endDate: Instant, startDate: Instant): List<Pair<String, String>> {
    return listOf(
            Pair("0.0 km", yourResultLabel),
            Pair(if (isReallyActive) daysBetween(currentTime, endDate).toString() else "-",
                    daysLeftLabel),
            Pair(startDate.toLocalDateTime().displayLocalizedShortDate, startedLabel),
            Pair(endDate.toLocalDateTime().displayLocalizedShortDate, endsLabel)
    )
}

/**
 * These labels are translated once, when the file-level properties are initialized, and every
 * render reuses that text.
 */
private val startsInLabel = DI.translate(R.string.android_club_games_starts_in)
private val startedLabel = DI.translate(R.string.android_club_games_started)
private val endedLabel = DI.translate(R.string.android_club_games_ended)
private val endsLabel = DI.translate(R.string.android_club_games_ends)
private val daysLeftLabel = DI.translate(R.string.android_club_games_days_left)
private val signUpLabel = DI.translate(R.string.android_club_games_sign_up)
private val rankLabel = DI.translate(R.string.android_club_games_rank)
private val finalRankLabel = DI.translate(R.string.android_club_games_final_rank)
private val yourResultLabel = DI.translate(R.string.android_club_games_your_result)
private val pastCompetitionLabel = DI.translate(R.string.android_club_games_competition_past)
private val participantsLabel = DI.translate(R.string.android_club_games_participants)
private val teamParticipantsLabel = DI.translate(R.string.android_club_games_team_competitions_participants)
private val inviteButtonLabel = DI.translate(R.string.android_club_games_invite_friends_button)
private val totalLabel = DI.translate(R.string.glossary_total)

/**
 * Shared dialog model that renderConfirmation passes to the dialog whenever the leave confirmation
 * is visible.
 */
val confirmation = confirmationDialogWithDescription(
        DI.translate(R.string.android_club_games_competition_leave_dialog_title),
        DI.translate(R.string.android_club_games_competition_leave_dialog_description))
