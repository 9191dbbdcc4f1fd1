/*
 * Renders the monthly perfect-score card. When the state or its level type is null, the tile is
 * hidden and nothing else is touched. Otherwise the points are turned into a percentage of the
 * level's monthly target, which drives a progress bar coloured for the level. The points, the
 * level name and a motivational title and message from the same two numbers are also shown.
 * Throttled root clicks go to events.
 */
package com.talsatro.perfectgym.home.tiles

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.HomePerfectScoreTileBinding
import com.talsatro.perfectgym.profile.perfectscore.PerfectScoreLevelType
import com.talsatro.perfectgym.util.getMotivationalMessage
import com.talsatro.perfectgym.util.getMotivationalTitle
import com.talsatro.perfectgym.util.render
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

class PerfectScoreTile @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), PGView<PerfectScoreTile.State, Unit> {

    private val binding = HomePerfectScoreTileBinding.inflate(LayoutInflater.from(context), this, true)

    override val events: Relay<Unit> = PublishRelay.create()

    init {
        binding.root.throttledClicks() subscribeForever events
    }

    override fun render(state: State?) {
        // Checking state?.levelType for null lets the compiler treat both state and levelType as
        // non-null below.
        if (state?.levelType == null) {
            setVisible(false)
            return
        }

        val monthlyNeededPoints = state.levelType.monthlyNeededPoints
        val points = state.points
        // The division is integer and guarded against zero. 45 of 60 gives 75, 1 of 3 truncates to
        // 33, and 90 of 60 gives 150, since nothing caps the result at 100.
        val percent = if (monthlyNeededPoints == 0) 0 else (points * 100 / monthlyNeededPoints)
        val levelName = DI.translate(state.levelType.levelName)

        with(binding) {
            homePerfectScorePointsProgress.setPercent(percent)
            homePerfectScorePointsProgress.setProgressColorRes(state.levelType.color)

            homePerfectScorePoints.text = points.toString()

            perfectScoreMonthPointsDescription.text = DI.translate(R.string.android_perfect_score_in_level, null, levelName)
            homePerfectScoreMotivationTitle.render(getMotivationalTitle(points, monthlyNeededPoints))
            homePerfectScoreMotivationMessage.render(getMotivationalMessage(points, monthlyNeededPoints))
        }
    }

    /**
     * A null levelType is valid and means render hides the tile.
     */
    data class State(val points: Int, val levelType: PerfectScoreLevelType?)
}
