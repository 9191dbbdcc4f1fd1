/*
 * Builds the perfect-score screen and connects it in two directions. Taps, swipe-to-refresh,
 * child-view events and dialog buttons are all turned into PerfectScore events and pushed into one
 * shared relay. A State comes back in through render, which updates the children, the refresh
 * spinner, the tab colours, the awards button and whether each dialog is shown. Both dialogs are
 * dismissed when the view leaves its window.
 */
package com.talsatro.perfectgym.profile.perfectscore

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.R.string
import com.talsatro.perfectgym.databinding.PerfectScoreScreenBinding
import com.talsatro.perfectgym.profile.perfectscore.PerfectScore.Event
import com.talsatro.perfectgym.profile.perfectscore.PerfectScore.State
import com.talsatro.perfectgym.profile.perfectscore.tab.PerfectScoreLevelsView
import com.talsatro.perfectgym.util.getCompatColor
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.orFalse
import com.talsatro.perfectgym.util.setupSelectionsWith
import com.talsatro.perfectgym.util.setupTitle
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.talsatro.perfectgym.util.throttledRefreshes
import com.talsatro.perfectgym.views.dialog.CancelDialogEvent
import com.talsatro.perfectgym.views.dialog.ConfirmDialogEvent
import com.talsatro.perfectgym.views.dialog.confirmation.ConfirmationDialog
import com.talsatro.perfectgym.views.dialog.confirmation.confirmationDialog
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

import io.reactivex.Observable
import io.reactivex.rxkotlin.ofType

class PerfectScoreScreen @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : CoordinatorLayout(context, attrs), PGView<PerfectScore.State, PerfectScore.Event> {
    /**
     * Every input source is funnelled into this relay. A PublishRelay does not replay, so a
     * subscriber only sees events sent after it subscribes.
     */
    override val events: Relay<Event> = PublishRelay.create()
    val toolbar: Toolbar
        get() = binding.toolbar

    /**
     * Both dialogs are created once with the view and reused. render shows a dialog by passing it
     * a dialog state and hides it by passing null.
     */
    private val pointsExplanationDialog = ConfirmationDialog(context)
    private val scoreCalculationChangeDialog = ConfirmationDialog(context)
    private val binding: PerfectScoreScreenBinding

    init {
        // The layout must be inflated and attached first, because bind looks up the child views
        // inside this view.
        inflate(R.layout.perfect_score_screen, attachToRoot = true)
        binding = PerfectScoreScreenBinding.bind(this)
        binding.toolbar.setupTitle(R.string.android_perfect_score_title)
        // Selecting a tab switches oneOfLayout between the points page and the levels page.
        binding.tabLayout.setupSelectionsWith(binding.oneOfLayout, R.string.android_perfect_score_your_points, R.string.android_perfect_score_levels)

        binding.swipeToRefresh.throttledRefreshes().map { Event.RefreshPerfectScore }.subscribeForever(events)
        binding.checkAwardsBtn.throttledClicks().map { Event.CheckAwardsBtnClicked }.subscribeForever(events)
        // The points view's events are forwarded unchanged; only SeeRanking is taken from the
        // levels view.
        binding.perfectScoreYourPointsView.events.subscribeForever(events)
        // SeeRanking is re-wrapped with its level type, and every other levels-view event is
        // dropped.
        binding.perfectScoreLevelsView
                .events
                .ofType(PerfectScoreLevelsView.Event.SeeRanking::class.java)
                .map { Event.SeeRanking(it.levelType) }
                .subscribeForever(events)
        // Only confirm is mapped here, because this dialog is built without a cancel button.
        pointsExplanationDialog
                .events
                .ofType<ConfirmDialogEvent>()
                .map { Event.HidePointsExplanation }
                .subscribeForever(events)

        // In this dialog cancel is the OK button and confirm is the details button. That is why
        // Cancel maps to OkClicked and Confirm maps to ShowDetailsClicked.
        val dialogEvents = scoreCalculationChangeDialog.events
        Observable.merge(
                dialogEvents.ofType<ConfirmDialogEvent>().map { Event.ScoreCalculationChangeDialogShowDetailsClicked },
                dialogEvents.ofType<CancelDialogEvent>().map { Event.ScoreCalculationChangeDialogOkClicked })
                .subscribeForever(events)
    }

    /**
     * A null state stops the spinner, hides the awards button and hides both dialogs. The tab
     * colours keep whatever was last set. The points view receives the nullable state as it is,
     * while the levels view always gets Unit.
     */
    override fun render(state: State?) = with(binding) {
        perfectScoreYourPointsView.render(state)
        perfectScoreLevelsView.render(Unit)
        swipeToRefresh.isRefreshing = state?.isBusy.orFalse()
        state?.apply {
            // The tab indicator and the selected tab text take the current level's colour;
            // unselected text uses colorRegular.
            val currentUserLevelColor = getCompatColor(currentLevel.color)
            val regularTabColor = getCompatColor(R.color.colorRegular)
            tabLayout.setSelectedTabIndicatorColor(currentUserLevelColor)
            tabLayout.setTabTextColors(regularTabColor, currentUserLevelColor)
        }
        checkAwardsBtn.isVisible = state?.isCheckAwardsButtonVisible.orFalse()
        renderExplanationDialog(state?.showPointsExplanation.orFalse())
        renderRenderScoreCalculationChangeDialog(state?.showCalculationChangeDialog.orFalse())
    }

    /**
     * Dismissing before super keeps the open dialogs from outliving the view's window.
     */
    override fun onDetachedFromWindow() {
        pointsExplanationDialog.dismiss()
        scoreCalculationChangeDialog.dismiss()
        super.onDetachedFromWindow()
    }

    /**
     * The dialog is rebuilt on every render, so it stays visible for as long as the state flag
     * stays true.
     */
    private fun renderRenderScoreCalculationChangeDialog(show: Boolean) {
        val state = if (show)
            confirmationDialog(
                    title = DI.translate(string.android_perfect_score_calculation_logic_changed_title),
                    cancel = DI.translate(string.android_common_dialog_button_ok),
                    confirm = DI.translate(string.android_common_dialog_button_details),
                    image = R.drawable.ic_warning,
                    message = DI.translate(string.android_perfect_score_calculation_logic_changed_message))
        else null
        scoreCalculationChangeDialog.render(state)
    }

    /**
     * This is a single-button dialog, and its confirm button hides the explanation.
     */
    private fun renderExplanationDialog(show: Boolean) {
        val state = if (show) {
            confirmationDialog(
                    title = DI.translate(string.android_perfect_score_explanation_dialog_title),
                    message = DI.translate(string.android_perfect_score_explanation_dialog_description),
                    cancel = null,
                    confirm = DI.translate(string.android_perfect_score_explanation_dialog_confirm)
            )
        } else null
        pointsExplanationDialog.render(state)
    }
}
