/*
 * Shows the current club games competition as one card and turns taps on that card into a
 * ChooseCompetitionEvent. render works out from the competition type and the current time whether
 * the competition is upcoming, running or ended. From that it picks which date to count down to
 * and sets the card's badges, title, subtitle, day count, participant text and clickability. A
 * missing state, competition or time hides the card. currentId is shared between render and the
 * tap mapping, so a tap reports the competition that was rendered last.
 */
package com.talsatro.perfectgym.clubgames.tab

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.clubgames.ClubGames
import com.talsatro.perfectgym.clubgames.ClubGames.Event.ChooseCompetitionEvent
import com.talsatro.perfectgym.clubgames.TEAM_COMPETITION_ID
import com.talsatro.perfectgym.databinding.ClubGamesCompetitionsTabBinding
import com.talsatro.perfectgym.units.formatValue
import com.talsatro.perfectgym.units.toOrdinal
import com.talsatro.perfectgym.util.daysBetween
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.toInstant
import com.talsatro.perfectgym.util.visible
import com.jakewharton.rxrelay2.PublishRelay

/**
 * Each label is translated once, when these top-level values are initialised, rather than on every
 * render.
 */
private val totalLabel = DI.translate(R.string.glossary_total)
private val finishedLabel = DI.translate(R.string.android_club_games_competition_not_available)
private val finalRankLabel = DI.translate(R.string.android_club_games_final_rank)

class ClubGamesCompetitionsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), PGView<ClubGames.State, ChooseCompetitionEvent> {

    override val events = PublishRelay.create<ChooseCompetitionEvent>()

    // The layout is inflated into this view first, so bind can find the child views inside it.
    private val binding = run {
        inflate(R.layout.club_games_competitions_tab, true)
        ClubGamesCompetitionsTabBinding.bind(this)
    }
    // Stays 0 until render receives a competition.
    private var currentId: Long = 0

    init {
       // The lambda reads currentId when the tap happens, not when the subscription is made, so
       // taps follow the latest render.
       binding.competitionItem.events.map { ChooseCompetitionEvent(currentId) }.subscribeForever(events)
    }

    override fun render(state: ClubGames.State?) {
        val competition = state?.competition
        val currentTime = state?.currentTime
        if (state != null && competition != null && currentTime != null) {
            val isActive = competition.type == "Active"
            val isEnded = competition.type == "Ended"
            // An Active competition whose start date is still ahead counts as not started, and the
            // countdown then targets its start.
            val isStarted = isActive && currentTime > competition.startDate.toInstant()
            val targetActivityType = competition.targetActivityType
            val activityValue = competition.activityValue ?: 0
            val activityValueString = formatValue(targetActivityType, activityValue, state.units)
            val finalRankOrdinal = competition.leaderboardPosition?.toOrdinal()
            // Countdown target: end date once started, start date if active but not yet started,
            // none if ended or the sign-up deadline has passed, otherwise the sign-up deadline.
            // Negative counts are dropped, so if daysBetween gives -2 no days-left text is shown.
            val daysDiffToString = when {
                isStarted -> {
                    competition.endDate
                }
                isActive -> {
                    competition.startDate
                }
                isEnded || competition.signUpDueDate.toInstant() <= currentTime -> {
                    null
                }
                else -> {
                    competition.signUpDueDate
                }
            }?.let { daysBetween(currentTime, it.toInstant()) }?.takeIf { it >= 0 }

            binding.competitionItem.apply {
                visible = true
                currentId = competition.id
                // The star only shows for types other than Active and Ended, and the cup only for
                // ended competitions with no leaderboard position.
                star = !isActive && !isEnded
                cup = isEnded && finalRankOrdinal == null
                // Active shows the formatted activity value, using 0 when none is set, and Ended
                // shows the ordinal rank. Every other case leaves the title null.
                title = activityValueString.takeIf { isActive } ?: finalRankOrdinal.takeIf { isEnded }
                // Ended with a rank shows the final-rank label, and ended without a rank falls
                // back to finishedLabel.
                subtitle = totalLabel.takeIf { isActive } ?: finalRankLabel.takeIf { isEnded && finalRankOrdinal != null }
                ?: finishedLabel.takeIf { isEnded }
                name = competition.name
                daysLeft = daysDiffToString?.let { DI.translate(R.plurals.android_club_games_exact_days_left, it, it) }
                // The team competition id gets a fixed label, other competitions get a plural form
                // chosen by the count, and a missing count gives no text.
                participants = if (competition.id == TEAM_COMPETITION_ID) {
                    competition.participantsCount?.let { "$it ${DI.translate(R.string.android_club_games_team_competitions_participants)}" }
                } else {
                    competition.participantsCount?.let { "$it ${DI.translate(R.plurals.glossary_participants, it)}" }
                }
                // An upcoming competition whose sign-up deadline has passed has no countdown, so
                // it is not clickable.
                binding.competitionItem.isClickable = isActive || isEnded || daysDiffToString != null
            }
        } else {
            binding.competitionItem.visible = false
        }
    }
}
