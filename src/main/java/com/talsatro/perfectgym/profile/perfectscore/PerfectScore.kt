/*
 * Defines the state and event types that a perfect score model and its screen share. State holds
 * point totals, level progress and flags for busy, network and dialog visibility. Event lists the
 * actions, one of which carries the level whose ranking is requested.
 */
package com.talsatro.perfectgym.profile.perfectscore

interface PerfectScore {
    /**
     * Only currentLevel, nextLevel and levels have no defaults. Because nextLevel is nullable, a
     * state can have no level after the current one.
     */
    data class State(
        val currentMonthPoints: Int = 0,
        val monthlyNeededPoints: Int = 0,
        val totalLevelPoints: Int = 0,
        val daysToNextLevel: Int = 0,
        val monthsToNextLevel: Int = 0,
        val currentLevel: PerfectScoreLevelType,
        val nextLevel: PerfectScoreLevelType?,
        val levels: List<PerfectScoreLevelType>,
        val isBusy: Boolean = false,
        val isNetworkAvailable: Boolean = true,
        val showPointsExplanation: Boolean = false,
        val showCalculationChangeDialog: Boolean = false,
        val isCheckAwardsButtonVisible: Boolean = false
    )

    sealed class Event {
        object RefreshPerfectScore : Event()
        object ShowPointsExplanation : Event()
        object HidePointsExplanation : Event()
        object ScoreCalculationChangeDialogOkClicked : Event()
        object ScoreCalculationChangeDialogShowDetailsClicked : Event()
        object CheckAwardsBtnClicked : Event()
        data class SeeRanking(val levelType: PerfectScoreLevelType) : Event()
    }
}
