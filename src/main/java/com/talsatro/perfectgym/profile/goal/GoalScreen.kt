/*
 * Shows one fitness goal, or a screen for having none. Taps on the buttons, the dashboard button,
 * answers in the confirmation dialog and pull-to-refresh gestures all become Event values on the
 * events relay. render draws a State back onto the views. When the state holds a goal, the
 * top-level helpers below build a FullProgressDashboard.State from its GoalWithProgresses, the
 * units and the current time. These helpers treat the first progress as the current period and
 * branch throughout on whether the goal is Completed.
 */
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
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.data.DbGoalActivityType
import com.talsatro.perfectgym.data.DbGoalProgress
import com.talsatro.perfectgym.data.DbTargetActivityGoal
import com.talsatro.perfectgym.data.GoalPeriod
import com.talsatro.perfectgym.data.GoalWithProgresses
import com.talsatro.perfectgym.data.Units
import com.talsatro.perfectgym.units.formatGoalSummary
import com.talsatro.perfectgym.units.formatTarget
import com.talsatro.perfectgym.units.formatValue
import com.talsatro.perfectgym.util.getDisplayLocalizedShortDate
import com.talsatro.perfectgym.util.longestMatchingSubListSize
import com.talsatro.perfectgym.util.toInstant
import com.talsatro.perfectgym.util.toLocalDateTime
import com.talsatro.perfectgym.views.dialog.DialogState
import com.talsatro.perfectgym.widget.CheckItem
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.temporal.ChronoUnit

class GoalScreen @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : CoordinatorLayout(context, attrs), PGView<State, Event> {

    /**
     * PublishRelay keeps no last value, so a subscriber only gets events emitted after it
     * subscribes.
     */
    override val events: Relay<Event> = PublishRelay.create<Event>()

    /**
     * One dialog per screen, built with the view's context; it is shown or hidden through render
     * and dismissed when the view leaves the window.
     */
    private val confirmationDialog = ConfirmationDialog(context)

    private val binding: GoalScreenBinding

    init {
        // The layout must be inflated and attached to this view before GoalScreenBinding.bind
        // looks up its child views.
        inflate(R.layout.goal_screen, true)
        binding = GoalScreenBinding.bind(this)
        binding.toolbar.setupTitle(R.string.android_goal_title)
        // Both set-goal buttons map to the same SetGoal event, so the handler cannot tell which
        // screen it came from.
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

    /**
     * This bar sits inside the no-goal view, not at the screen level.
     */
    val bottomNavigation: BottomNavigationBar get() = binding.noGoalView.bottomNavigation

    override fun render(state: State?) {
        // A null state or a null confirmation passes null, which the dialog receives as its state.
        confirmationDialog.render(state?.confirmation?.asDialogState)
        state?.goal?.let {
            binding.goalOrNoGoal.selected = "goal"
            binding.goalView.goalDashboard.render(goalDashboardState(it, state.units, state.currentTime, state.company?.photoUrl))
            // The "set new goal" button shows only after a goal is completed; an active goal
            // offers the dashboard's end button instead.
            binding.setNewGoalButton.setVisible(it.goal.status == GoalStatus.Completed)
        } ?: run {
            binding.goalOrNoGoal.selected = "noGoal"
            binding.setNewGoalButton.setVisible(false)
        }
        // The refresh spinner runs only when isInProgressS is true; a null state stops it.
        binding.goalsSwipeToRefresh.isRefreshing = state?.isInProgressS == true
    }

    override fun onDetachedFromWindow() {
        // Dismissing first keeps the dialog from staying open after the screen is gone.
        confirmationDialog.dismiss()
        super.onDetachedFromWindow()
    }
}

/**
 * These top-level labels are translated once, when the file's properties are first initialised,
 * not on each render.
 */
private val startedLabel = DI.translate(R.string.android_club_games_started)
private val longestStreakLabel = DI.translate(R.string.android_club_games_longest_streak)
private val endedLabel = DI.translate(R.string.android_club_games_ended)
private val daysInTotalLabel = DI.translate(R.string.android_club_games_days_in_total)
private val overallProgressLabel = DI.translate(R.string.android_club_games_overall_progress)
private val overallResultLabel = DI.translate(R.string.android_club_games_overall_result)
private val weekStreakLabel = DI.translate(R.string.android_club_games_week_streak)
private val dayStreakLabel = DI.translate(R.string.android_club_games_day_streak)
private val endGoalButtonLabel = DI.translate(R.string.android_goal_end_button)

/**
 * Builds the dashboard in one of two modes. A completed goal gets the total result, a trophy, the
 * longest streak and no progress bar or button. An active goal gets the current value against the
 * target and the days left. For example, a current value of 30 against a target of 40 gives
 * progress (30 * 100.0 / 40).toInt() = 75.
 */
internal fun goalDashboardState(
    goalWithProgresses: GoalWithProgresses,
    units: Units,
    currentTime: Instant,
    companyIconUrl: String?
): FullProgressDashboard.State {
    val goal = goalWithProgresses.goal
    val goalCompleted = goal.status == GoalStatus.Completed
    val goalPeriod = goal.goalTimePeriod
    val targetValue = goal.targetValue
    // An empty progress list gives a current value of 0.
    val dbGoalProgress = goalWithProgresses.progresses.firstOrNull()
    val currentValue = dbGoalProgress?.activityValue ?: 0
    val totalValue = goalWithProgresses.progresses.sumBy { it.activityValue }
    // The period end is the start date plus goalPeriod.days. At 2.5 days into a 7-day period, 4.5
    // days remain, and toDays truncates this to 4.
    val daysUntilGoalEnd = durationInDays(
        currentTime,
        goal.startDate.toInstant().plus(goalPeriod.days, ChronoUnit.DAYS)
    )
    val longestStreak = countLongestStreak(goalWithProgresses.progresses, targetValue)
    return FullProgressDashboard.State(
        name = goal.name,
        target = formatTarget(goal.targetActivityGoal, goal.activityType, targetValue, goalPeriod.days.toInt(), units),
        subtitleTop = if (goalCompleted) overallResultLabel else null,
        titleTop = if (goalCompleted) formatValue(goal.targetActivityGoal, goal.activityType, totalValue, units) else null,
        progress = if (goalCompleted) null else (currentValue * 100.0 / targetValue).toInt(),
        trophy = goalCompleted,
        checkItems = mapToCheckItems(goalWithProgresses, if (goalCompleted) null else 0),
        table = activeGoalTableItems(goalCompleted, goalWithProgresses, targetValue,
            goal.targetActivityGoal, goal.activityType, totalValue, units) + startAndEndTableItems(goal, currentTime),
        button = if (goalCompleted) null else endGoalButtonLabel,
        summary = goal.endDate?.run { formatGoalSummary(goal.startDate.toInstant(), this.toInstant()) },
        subtitleLeft = if (goalCompleted) null else formatValue(goal.targetActivityGoal, goal.activityType, currentValue, units),
        subtitleRight = if (goalCompleted) null else " / " + formatValue(goal.targetActivityGoal, goal.activityType, targetValue, units),
        subtitleBottom = if (goalCompleted) longestStreakLabel else DI.translate(R.plurals.android_club_games_exact_days_left, daysUntilGoalEnd, daysUntilGoalEnd),
        titleBottom = if (goalCompleted) formatValue(goalPeriod, longestStreak) else null,
        bottomRightImageUrl = when (goal.trackingServiceType) {
            "PerfectGym" -> companyIconUrl
            else -> goal.trackingServiceIconUrl
        })
}

// The first progress is the current period, so it is skipped when counting the streak.
private fun countStreak(progresses: List<DbGoalProgress>, targetValue: Int) =
    progresses.asSequence().drop(1).takeWhile { it.activityValue >= targetValue }.count()

/**
 * Passes the whole list, current period included. countStreak, by contrast, drops the first entry.
 */
private fun countLongestStreak(progresses: List<DbGoalProgress>, targetValue: Int) =
    progresses.longestMatchingSubListSize { it.activityValue >= targetValue }

/**
 * When currentIdx is null, every item is judged against the target and captioned "Day"/"Week" plus
 * its iteration. The item at currentIdx instead gets finished = null and a "current day/week"
 * caption. Every period other than Daily, Unknown included, uses the week wording.
 */
private fun mapToCheckItems(goalWithProgresses: GoalWithProgresses, currentIdx: Int? = null) =
    goalWithProgresses
        .progresses
        .mapIndexed { idx, it ->
            CheckItem(
                finished = if(currentIdx == null || idx != currentIdx) it.activityValue >= goalWithProgresses.goal.targetValue else null,
                caption = if(currentIdx == null || idx != currentIdx) (if (goalWithProgresses.goal.goalTimePeriod == GoalPeriod.Daily) DI.translate(R.string.android_club_games_day) else DI.translate(
                    R.string.android_club_games_week
                )) + " " + it.iteration else (if (goalWithProgresses.goal.goalTimePeriod == GoalPeriod.Daily) DI.translate(R.string.android_club_games_current_day) else DI.translate(
                    R.string.android_club_games_current_week
                ))
            )
        }

/**
 * Pairs are value to label. For values [5, 10, 12, 3] and a target of 10, the streak skips 5,
 * counts 10 and 12, stops at 3 and gives "2".
 */
private fun activeGoalTableItems(goalCompleted: Boolean, goalWithProgresses: GoalWithProgresses,
                                 targetValue: Int, targetActivityGoal: DbTargetActivityGoal,
                                 activityType: DbGoalActivityType, totalProgress: Int, units: Units) =
    if (goalCompleted) {
        // A completed goal shows no streak or overall-progress rows, only the start and end rows.
        emptyList<Pair<String, String>>()
    } else {
        listOf(countStreak(goalWithProgresses.progresses, targetValue).toString() to getStreakLabel(goalWithProgresses),
            formatValue(targetActivityGoal, activityType, totalProgress, units) to overallProgressLabel)
    }

private fun getStreakLabel(goalWithProgresses: GoalWithProgresses) =
    when (goalWithProgresses.goal.goalTimePeriod) {
        GoalPeriod.Daily -> dayStreakLabel
        GoalPeriod.Weekly -> weekStreakLabel
        // An Unknown period gets an empty label.
        GoalPeriod.Unknown -> ""
    }

/**
 * These rows are added in both modes, after any active-goal rows.
 */
private fun startAndEndTableItems(goal: com.talsatro.perfectgym.data.Goal, currentTime: Instant) =
    listOf(
        getDisplayLocalizedShortDate(goal.startDate.toLocalDateTime()) to startedLabel,
        endTablePair(goal, currentTime)
    )

/**
 * An ended goal shows its end date. An open goal instead shows the whole days from its start until
 * now.
 */
private fun endTablePair(goal: com.talsatro.perfectgym.data.Goal, currentTime: Instant) =
    goal.endDate?.let {
        getDisplayLocalizedShortDate(it.toLocalDateTime()) to endedLabel
    } ?: (durationInDays(goal.startDate.toInstant(), currentTime).toString() to daysInTotalLabel)

/**
 * The parameter names fit only one caller; endTablePair passes (start, now). toDays truncates to
 * whole days, so 1 day 23 hours gives 1. Zero or negative spans, such as a period already over,
 * give 0.
 */
private fun durationInDays(currentTime: Instant, currentGoalEnd: Instant) =
    Duration.between(currentTime, currentGoalEnd).toDays().toInt().let { if (it <= 0) 0 else it }

/**
 * Maps each confirmation kind to the dialog's text. Both use the question icon, and the two differ
 * only in the translated strings.
 */
internal val Goal.Confirmation.asDialogState
    get() = when (this) {
        Goal.Confirmation.END_GOAL -> DialogState<Nothing>(
            iconResId = R.drawable.ic_question,
            title = DI.translate(R.string.android_end_goal_confirmation_title),
            description = DI.translate(R.string.android_end_goal_confirmation_description),
            cancelText = DI.translate(R.string.android_end_goal_cancel_button),
            confirmText = DI.translate(R.string.android_end_goal_confirm_button)
        )
        Goal.Confirmation.SET_GOAL -> DialogState<Nothing>(
            iconResId = R.drawable.ic_question,
            title = DI.translate(R.string.android_set_new_goal_confirmation_title),
            description = DI.translate(R.string.android_set_new_goal_confirmation_description),
            cancelText = DI.translate(R.string.glossary_cancel),
            confirmText = DI.translate(R.string.glossary_yes)
        )
    }
