package com.talsatro.perfectgym.profile.goal

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.bottombar.BottomNavigationBar
import com.talsatro.perfectgym.data.GoalStatus
import com.talsatro.perfectgym.databinding.GoalScreenBinding
import com.talsatro.perfectgym.profile.goal.Goal.Event
import com.talsatro.perfectgym.profile.goal.Goal.State
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.setupTitle
import com.talsatro.perfectgym.util.throttledClicks
import com.talsatro.perfectgym.util.throttledRefreshes
import com.talsatro.perfectgym.views.dialog.confirmation.ConfirmationDialog
import com.talsatro.perfectgym.widget.FullProgressDashboard
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable

class GoalScreen @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : CoordinatorLayout(context, attrs), PGView<State, Event> {

    override val events: Relay<Event> = PublishRelay.create<Event>()

    private val confirmationDialog = ConfirmationDialog(context)

    private val binding: GoalScreenBinding

    init {
        inflate(this, R.layout.goal_screen, true)
        binding = GoalScreenBinding.bind(this)
        setupTitle(binding.toolbar, R.string.android_goal_title)
        subscribeForever(
                Observable.mergeArray(
                        binding.noGoalView.setGoalButton.throttledClicks().map { Event.SetGoal },
                        binding.setNewGoalButton.throttledClicks().map { Event.SetGoal },
                        binding.goalView.goalDashboard.events.ofType(FullProgressDashboard.Event.ButtonClick::class.java).map { Event.EndGoal },
                        confirmationDialog.events.map { Event.Answer(it) },
                        binding.goalsSwipeToRefresh.throttledRefreshes().map { Event.Refresh }
                ),
                events
        )
    }

    val toolbar: Toolbar get() = binding.toolbar

    val bottomNavigation: BottomNavigationBar get() = binding.noGoalView.bottomNavigation

    override fun render(state: State?) {
        confirmationDialog.render(state?.confirmation?.getAsDialogState())
        state?.goal?.let {
            binding.goalOrNoGoal.setSelected("goal")
            binding.goalView.goalDashboard.render(goalDashboardState(it, state.units, state.currentTime, state.company?.photoUrl))
            binding.setNewGoalButton.setVisible(it.goal.status == GoalStatus.Completed)
        } ?: run {
            binding.goalOrNoGoal.setSelected("noGoal")
            binding.setNewGoalButton.setVisible(false)
        }
        binding.goalsSwipeToRefresh.isRefreshing = state?.isInProgressS == true
    }

    override fun onDetachedFromWindow() {
        confirmationDialog.dismiss()
        super.onDetachedFromWindow()
    }
}
