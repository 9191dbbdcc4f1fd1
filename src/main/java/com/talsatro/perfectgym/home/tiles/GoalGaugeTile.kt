/*
 * Home tile for the user's goal: it shows either the progress gauge or a prompt to set a goal.
 * render swaps the two layouts depending on whether goal data is present. Throttled clicks on
 * either layout are mapped to GoalTileEvent values and pushed into the tile's events relay.
 */
package com.talsatro.perfectgym.home.tiles

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.HomeGoalTileBinding
import com.talsatro.perfectgym.home.Home
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable

class GoalGaugeTile @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), PGView<Home.GoalProgressData?, GoalTileEvent> {

    override val events: Relay<GoalTileEvent> = PublishRelay.create()
    private val binding = run {
        inflate(context, R.layout.home_goal_tile, this)
        HomeGoalTileBinding.bind(this)
    }


    init {
        // Both click sources feed one relay, so a subscriber tells them apart only by event type.
        Observable.merge(
            binding.goalProgressLayout.throttledClicks().map { GoalTileEvent.GoalProgressClicked },
            binding.setGoalButton.throttledClicks().map { GoalTileEvent.SetGoalClicked },
        )
            .subscribeForever(events)
    }

    override fun render(state: Home.GoalProgressData?) {
        // Exactly one of the two layouts is visible at a time.
        binding.goalProgressLayout.setVisible(state != null)
        binding.noGoalLayout.setVisible(state == null)

        state?.let { data ->
            binding.progressView.setPercent(data.progressPercent)
            // A progress of 40 shows as "40%".
            binding.goalProgressPercent.text = "${data.progressPercent}%"
            binding.goalProgressTitle.text = data.progressTitle
            binding.goalProgressDescription.text = data.progressSubTitle
        }
    }
}
