/*
 * Turns perfect-score screen events and app-level streams for levels, scores, settings, time, busy
 * state and connectivity into one screen state stream plus a stream of outgoing app events. The
 * first entry point pulls those streams from AppModelOutput and passes them to the second. The
 * second derives one shared stream per concern and merges them into PerfectScore.State. Free
 * helpers compute the next level, the time left until promotion and whether the calculation-change
 * dialog applies, while composeAppEvents maps UI events to AppEvent values independently of the
 * state.
 */
package com.talsatro.perfectgym.profile.perfectscore

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.DbPerfectScoreLevel
import com.talsatro.perfectgym.data.DbPerfectScoreSettings
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.YEAR_2021
import com.talsatro.perfectgym.util.combineLatest
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.util.shareStatesForever
import com.talsatro.perfectgym.util.toLocalDate
import com.talsatro.perfectgym.util.toLocalDateTime

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType

import kotlin.Pair

import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.Period
import org.threeten.bp.temporal.TemporalAdjusters

/**
 * Uses the current time stream that AppModelOutput exposes as currentTimeOneDayS, so promotion
 * periods are recomputed when that stream emits.
 */
fun perfectScoreModelImpl(
    appModelOutput: AppModelOutput,
    eventS: Observable<PerfectScore.Event>
) = perfectScoreModelImpl(
    eventS = eventS,
    perfectScoreLevelS = appModelOutput.perfectScore.levelsS,
    currentLevelS = appModelOutput.perfectScore.currentLevelS,
    perfectScoresS = appModelOutput.perfectScore.currentMonthScore,
    perfectScoreSettingsS = appModelOutput.perfectScore.settingsS,
    perfectScoreTermsOfServiceLinkS = appModelOutput.perfectScore.termsOfServiceLinkS,
    currentTimeS = appModelOutput.currentTimeOneDayS,
    isBusyS = appModelOutput.perfectScore.isBusyS,
    isNetworkAvailableS = appModelOutput.isNetworkAvailableS
)

fun perfectScoreModelImpl(
    eventS: Observable<PerfectScore.Event>,
    perfectScoreLevelS: Observable<List<PerfectScoreLevelType>>,
    currentLevelS: Observable<Optional<DbPerfectScoreLevel>>,
    perfectScoresS: Observable<Int>,
    perfectScoreSettingsS: Observable<DbPerfectScoreSettings>,
    perfectScoreTermsOfServiceLinkS: Observable<Optional<String>>,
    currentTimeS: Observable<Instant>,
    isBusyS: Observable<Boolean>,
    isNetworkAvailableS: Observable<Boolean>
): Pair<Observable<PerfectScore.State>, Observable<AppEvent>> {
    // Clicking details in the calculation-change dialog opens the explanation as well.
    // startWith(false) lets the combined state emit before any explanation event arrives.
    val isExplanationVisibleS = Observable.merge(
        eventS.ofType<PerfectScore.Event.ShowPointsExplanation>(),
        eventS.ofType<PerfectScore.Event.ScoreCalculationChangeDialogShowDetailsClicked>()
    )
        .map { true }
        .mergeWith(eventS.ofType<PerfectScore.Event.HidePointsExplanation>().map { false })
        .startWith(false)

    // Shared because the promotion, points and next-level streams below and the final state all
    // subscribe to it.
    val currentLevelSShared = currentLevelS
        .filterNotNull()
        .shareStatesForever()

    // Recomputed each time either the level or the current time emits.
    val periodToPromotionSShared: Observable<Period> = Observable.combineLatest(
        currentLevelSShared,
        currentTimeS,
        BiFunction { currentLevel, currentTime ->
            getPeriodToPromotion(currentLevel, currentTime)
        })
        .shareStatesForever()

    val pointsSShared = currentLevelSShared.map { currentLevel -> currentLevel.points }
        .shareStatesForever()

    val nextLevelSShared: Observable<Optional<PerfectScoreLevelType>> = Observable.combineLatest(
        currentLevelSShared,
        perfectScoreLevelS,
        BiFunction { currentLevel, levelTypes ->
            getNextLevel(currentLevel.type, levelTypes)
        }
    ).shareStatesForever()

    // Re-evaluated on every time tick, so the dialog flag can turn on once the date check passes
    // without any settings change.
    val calculationChangedSShared: Observable<Boolean> = Observable.combineLatest(
        currentTimeS,
        perfectScoreSettingsS,
        BiFunction { currentTime, perfectScoreSettings ->
            showCalculationChangedDialog(currentTime, perfectScoreSettings)
        }
    ).shareStatesForever()

    val termsLinkVisibleSShared = perfectScoreTermsOfServiceLinkS.map { it.isNotNull }
        .shareStatesForever()

    // Inputs are grouped because the combined sources exceed a single combine call. The outer
    // combineLatest emits only after all three groups have emitted. Levels are sorted by
    // descending enum ordinal, and the awards button is visible exactly when a terms link is
    // present.
    val stateS = Observable.combineLatest(
        combineLatest(
            perfectScoresS,
            pointsSShared,
            currentLevelSShared,
            nextLevelSShared
        ),
        combineLatest(
            isExplanationVisibleS,
            isBusyS,
            isNetworkAvailableS,
            periodToPromotionSShared
        ),
        Observables.combineLatest(
            perfectScoreLevelS,
            calculationChangedSShared,
            termsLinkVisibleSShared
        )
    ) { (currentMonthScore, currentPerfectPoints, currentLevel, nextPerfectScoreLevelType),
        (isPointsExplanationVisible,
            isBusy,
            isNetworkAvailable,
            periodToPromotion),
        (gettingPerfectScoreTypes,
            shouldShowCalculationChangedModal,
            termsOfService) ->
        PerfectScore.State(
            currentMonthPoints = currentMonthScore,
            monthlyNeededPoints = currentLevel.type.monthlyNeededPoints,
            totalLevelPoints = currentPerfectPoints,
            daysToNextLevel = periodToPromotion.days,
            monthsToNextLevel = periodToPromotion.months,
            currentLevel = currentLevel.type,
            nextLevel = nextPerfectScoreLevelType.component1(),
            levels = gettingPerfectScoreTypes.sortedByDescending { it.ordinal },
            isNetworkAvailable = isNetworkAvailable,
            showPointsExplanation = isPointsExplanationVisible,
            isBusy = isBusy,
            showCalculationChangeDialog = shouldShowCalculationChangedModal,
            isCheckAwardsButtonVisible = termsOfService
        )
    }.shareStatesForever()

    // App events are derived from eventS alone, so they do not wait for any state input.
    return stateS to composeAppEvents(eventS)
}

/**
 * Both conditions must hold: local time is after YEAR_2021 in the provided zone, and the settings
 * flag is still set.
 */
fun showCalculationChangedDialog(
    currentTime: Instant,
    settings: DbPerfectScoreSettings
): Boolean = currentTime.toLocalDateTime(DI.provideTimeZoneId()).isAfter(YEAR_2021.toLocalDateTime()) && settings.showChangeCalculationModal

/**
 * Picks the element after the current one by list position. For [A, B, C] and current B, index 2
 * gives C. For current C, index 3 is out of range, so the result is empty.
 */
fun getNextLevel(
    currentLevel: PerfectScoreLevelType,
    levels: List<PerfectScoreLevelType>
): Optional<PerfectScoreLevelType> = levels.getOrNull(levels.indexOf(currentLevel) + 1).optional

/**
 * Green measures time until the start of next month, while other levels measure from their
 * promotion date plus their duration.
 */
private fun getPeriodToPromotion(level: DbPerfectScoreLevel, now: Instant) =
    now.toLocalDate(DI.provideTimeZoneId()).let { today ->
        if (level.type == PerfectScoreLevelType.Green) {
            getGreenLevelPeriod(today)
        } else {
            getNotGreenLevelPeriod(level, today)
        }
    }

/**
 * For example, today 2021-03-20 gives 2021-04-01, which is 0 months and 12 days.
 */
fun getGreenLevelPeriod(today: LocalDate): Period =
    Period.between(today, today.with(TemporalAdjusters.firstDayOfNextMonth()))

/**
 * For example, promotion on 2021-01-10 with a 3-month duration ends on 2021-04-10. From 2021-02-15
 * that is 1 month and 26 days. An end date already past yields a negative period.
 */
fun getNotGreenLevelPeriod(
    level: DbPerfectScoreLevel,
    today: LocalDate
): Period = Period.between(
    today,
    level.promotionDate
        .toLocalDate()
        .plusMonths(level.type.durationInMonths.toLong())
)

/**
 * Both OK and Show details clear the modal setting via ChangeSettings(false), so the dialog is not
 * offered again after either choice.
 */
private fun composeAppEvents(
    eventS: Observable<PerfectScore.Event>
): Observable<AppEvent> = Observable.merge(
    eventS.ofType<PerfectScore.Event.RefreshPerfectScore>().map { AppEvent.User.PerfectScore.Refresh },
    Observable.merge(
        eventS.ofType<PerfectScore.Event.ScoreCalculationChangeDialogOkClicked>(),
        eventS.ofType<PerfectScore.Event.ScoreCalculationChangeDialogShowDetailsClicked>()
    ).map { AppEvent.User.PerfectScore.ChangeSettings(false) },
    eventS.ofType<PerfectScore.Event.CheckAwardsBtnClicked>().map { AppEvent.User.PerfectScore.OpenAwards }
)
