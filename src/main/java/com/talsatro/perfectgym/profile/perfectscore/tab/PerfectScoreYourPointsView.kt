/*
 * Shows the user's Perfect Score progress from a PerfectScore State: the monthly points
 * percentage, motivational texts, the level's total points, a ranking prompt and a next-level
 * incentive. It also turns taps on the explanation button into ShowPointsExplanation events. Init
 * inflates and binds the layout once. Each render call passes the state to four helpers, and each
 * helper writes its own group of bound views and translates the current level name itself.
 */
package com.talsatro.perfectgym.profile.perfectscore.tab

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.PerfectScoreYourPointsViewBinding
import com.talsatro.perfectgym.profile.perfectscore.PerfectScore.Event
import com.talsatro.perfectgym.profile.perfectscore.PerfectScore.Event.ShowPointsExplanation
import com.talsatro.perfectgym.profile.perfectscore.PerfectScore.State
import com.talsatro.perfectgym.util.getMotivationalMessage
import com.talsatro.perfectgym.util.getMotivationalTitle
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.render
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

class PerfectScoreYourPointsView
@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    NestedScrollView(context, attrs),
    PGView<State, Event> {

    override val events = PublishRelay.create<Event>()

    private val binding: PerfectScoreYourPointsViewBinding

    init {
        inflate(R.layout.perfect_score_your_points_view, true)
        // Fill-viewport makes the scroll view stretch its content to the full height when that
        // content is shorter than the screen.
        isFillViewport = true
        binding = PerfectScoreYourPointsViewBinding.bind(this)
        // Each click that gets through the throttle is mapped to the ShowPointsExplanation object
        // and pushed into the events relay.
        binding.perfectScoreExplanationButton.throttledClicks().map { ShowPointsExplanation }
            .subscribeForever(events)
    }

    override fun render(state: State?) {
        // A null state returns early, so the views keep whatever the previous render showed.
        state ?: return
        renderProgress(state)
        renderMotivation(state.currentMonthPoints, state.monthlyNeededPoints)
        renderCheckRanking(state)
        renderNextLevelText(state)
    }

    private fun renderMotivation(currentMonthPoints: Int, currentMonthNeededPoints: Int) {
        with(binding) {
            perfectScoreMotivationTitle.render(
                getMotivationalTitle(
                    currentMonthPoints,
                    currentMonthNeededPoints
                )
            )
            perfectScoreMotivationMessage.render(
                getMotivationalMessage(
                    currentMonthPoints,
                    currentMonthNeededPoints
                )
            )
        }
    }

    private fun renderProgress(state: State) {
        val translatedName = DI.translate(state.currentLevel.levelName)
        with(binding) {
            perfectScorePointsProgress.run {
                // Integer division truncates the percentage. For example, 50 of 60 points gives
                // 5000 / 60 = 83, and 45 of 60 gives 75.
                setPercent(state.currentMonthPoints * 100 / state.monthlyNeededPoints)
                setProgressColorRes(state.currentLevel.color)
            }
            perfectScoreCurrentMonthPoints.text = "${state.currentMonthPoints}"
            with(perfectScoreMonthPointsDescription) {
                text = DI.translate(
                    R.string.android_perfect_score_in_level,
                    null,
                    translatedName
                )
            }
        }
    }

    private fun renderCheckRanking(state: State) {
        val translatedName = DI.translate(state.currentLevel.levelName)
        with(binding) {
            perfectScoreCheckRankingBackground.setBackgroundResource(state.currentLevel.backgroundDrawable)
            perfectScoreTotalLevelPointsText.text = DI.translate(
                R.string.android_perfect_score_points_level_total,
                null,
                state.totalLevelPoints,
                translatedName
            )
            perfectScoreCheckRankingText.text =
                DI.translate(R.string.android_perfect_score_check_ranking, null, translatedName)
        }
    }

    private fun renderNextLevelText(state: State) {
        with(binding.perfectScoreNextLevelText) {
            render(getNextLevelText(state))
            // When there is no next level, resource 0 clears the background, and the text is
            // rendered from the null result of getNextLevelText.
            setBackgroundResource(state.nextLevel?.backgroundDrawable ?: 0)
        }
    }

    private fun getNextLevelText(state: State): String? =
        state.nextLevel?.let {
            val translatedName = DI.translate(it.levelName)
            // Each count is joined to its translated plural noun, with the count selecting the
            // plural form. Both strings are built even when only the days string is used.
            val daysToNextLevel = "${state.daysToNextLevel} ${DI.translate(R.plurals.glossary_days, state.daysToNextLevel)}"
            val monthsToNextLevel = "${state.monthsToNextLevel} ${DI.translate(R.plurals.glossary_months, state.monthsToNextLevel)}"
            val translatedAnd = DI.translate(R.string.glossary_and)
            // With zero months the incentive shows only the days string. Otherwise the months and
            // days strings are joined by the translated "and", for example "2 months and 5 days".
            if (state.monthsToNextLevel == 0) DI.translate(
                R.string.android_perfect_score_next_level_incentive,
                null,
                translatedName,
                daysToNextLevel
            )
            else DI.translate(
                R.string.android_perfect_score_next_level_incentive,
                null,
                translatedName,
                "$monthsToNextLevel $translatedAnd $daysToNextLevel"
            )
        }
}
