/*
 * Wires the perfect-score screen's reactive state and commands from app events, database load
 * results and API calls. perfectScoreAppModel is the entry point. It derives a date tick and
 * triggers the repository fetch on date changes and refresh events. It turns loaded points, levels
 * and settings into state streams, and gathers alerts, browser openings and failures into one
 * command stream. getCurrentLevel picks the level that gates the enabled flag and the alert,
 * getAlertCommand decides whether a low-points warning applies, and generateToSLink requests the
 * rules link on screen creation or refresh.
 */
package com.talsatro.perfectgym.profile.perfectscore

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.appresult.ApiResult
import com.talsatro.perfectgym.appresult.DbLoadResult
import com.talsatro.perfectgym.appresult.DbSaveResult
import com.talsatro.perfectgym.appresult.Failure
import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.DbFeatureSetting
import com.talsatro.perfectgym.data.DbPerfectScore
import com.talsatro.perfectgym.data.DbPerfectScoreLevel
import com.talsatro.perfectgym.data.DbPerfectScoreSettings
import com.talsatro.perfectgym.data.DynamicFeature
import com.talsatro.perfectgym.data.OpenBrowser
import com.talsatro.perfectgym.data.PerfectScoreAppOutput
import com.talsatro.perfectgym.data.PerfectScoreToSLink
import com.talsatro.perfectgym.data.RemoteAccountDetails
import com.talsatro.perfectgym.data.ShowAlert
import com.talsatro.perfectgym.data.mapToNotifyAppCommandS
import com.talsatro.perfectgym.data.ofLifecycle
import com.talsatro.perfectgym.data.repo.DataRepo
import com.talsatro.perfectgym.util.LifecycleCallbackType
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.enabled
import com.talsatro.perfectgym.util.filterByOther
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.util.isValidUrl
import com.talsatro.perfectgym.util.combineLatest
import com.talsatro.perfectgym.util.mapToLatestFrom
import com.talsatro.perfectgym.util.pairWithLatestFrom
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.shareStatesForever
import com.talsatro.perfectgym.util.toLocalDate

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType

import java.util.concurrent.TimeUnit

import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.Period

/**
 * Returns the screen state (levels, points, current level, settings, loading flag, rules link)
 * together with the command stream; database and API access arrive as streams and functions, and
 * the scheduler drives the alert delay and the logged-out link failure.
 */
fun perfectScoreAppModel(
    eventS: Observable<AppEvent>,
    selectedCompanyIds: Observable<Optional<Long>>,
    currentTimeS: Observable<Instant>,
    tokenS: Observable<Optional<String>>,
    dataRepo: DataRepo,
    isUniversalS: Observable<Boolean>,
    featureSettingsS: Observable<List<DbFeatureSetting>>,
    selectedRemoteAccountS: Observable<Optional<RemoteAccountDetails>>,
    perfectScoreS: Observable<DbLoadResult<DbPerfectScore>>,
    perfectScoreLevelsS: Observable<DbLoadResult<List<DbPerfectScoreLevel>>>,
    perfectScoreSettingsS: Observable<DbLoadResult<DbPerfectScoreSettings>>,
    dbSavePerfectScoreSettings: (DbPerfectScoreSettings) -> Completable,
    apiGeneratePerfectScoreToSLink: (String, Long?) -> Single<PerfectScoreToSLink>,
    scheduler: Scheduler
): PerfectScoreAppModelOutput {
    // Converts each clock tick to a local date in the app's time zone; this date both joins the
    // fetch trigger and feeds the alert check.
    val dateS = currentTimeS
        .map { it.toLocalDate(DI.provideTimeZoneId()) }
        .shareStatesForever()

    val refreshS = eventS.ofType(AppEvent.User.PerfectScore.Refresh::class.java)
    // Merges date ticks with user refreshes and drops their payloads, so either kind of emission
    // becomes one fetch trigger.
    val dateRefreshS = Observable.merge(dateS, refreshS)
        .map { }
        .shareEventsForever()

    // An absent account, or one without a remote id, yields an empty optional, which the fetch and
    // the link request receive alongside the token.
    val remoteIdS = selectedRemoteAccountS
        .map { it.value?.remoteId.optional }
        .shareStatesForever()

    val fetchOutput = dataRepo.fetchPerfectScore(tokenS, selectedCompanyIds, remoteIdS, dateRefreshS)

    val streamS = fetchOutput.streamS

    // Starts at 0 so the UI has a value before the first successful load; load failures are not
    // mapped here and reach the command stream instead.
    val pointsS = perfectScoreS
        .ofType<DbLoadResult.Success<DbPerfectScore>>()
        .map { data -> data.data.points }
        .startWith(0)
        .shareStatesForever()

    // Begins with an empty list, which getCurrentLevel turns into an empty optional, so the level
    // state exists before levels load.
    val currentPerfectScoreLevelS = perfectScoreLevelsS
        .ofType<DbLoadResult.Success<List<DbPerfectScoreLevel>>>()
        .map { it.data }
        .startWith(emptyList<DbPerfectScoreLevel>())
        .map { levels -> levels.getCurrentLevel().optional }
        .shareStatesForever()

    // The feature counts as enabled when the app is universal or the dynamic feature setting is
    // on, and in either case only once a current level exists; false is emitted first so the
    // screen starts disabled.
    val enabledS = Observables
        .combineLatest(Observables.combineLatest(isUniversalS, featureSettingsS), currentPerfectScoreLevelS) { (isUniversal, featureSettings), levelO ->
            (isUniversal || featureSettings.enabled(DynamicFeature.PERFECT_SCORE)) && levelO.isNotNull()
        }
        .startWith(false)
        .shareStatesForever()

    val currentPerfectScoreLevelNotNullS = currentPerfectScoreLevelS.filterNotNull()
    // Skips the leading 0 from startWith, so no alert is judged against placeholder points before
    // the real score loads.
    val pointsWithoutInitialS = pointsS.skip(1)
    // Alerts are computed from the date, a non-null level and real points, gated by enabledS;
    // repeated identical triples are dropped, and each surviving alert is emitted 10 seconds later
    // on the given scheduler.
    val alertS = combineLatest(dateS, currentPerfectScoreLevelNotNullS, pointsWithoutInitialS)
        .filterByOther(enabledS) { it }
        .distinctUntilChanged()
        .map { (date, level, points) -> getAlertCommand(points, level, date) }
        .filterNotNull()
        .delay(10, TimeUnit.SECONDS, scheduler)
        .shareEventsForever()

    // Every PerfectScoreLevelType constant in declaration order, emitted once.
    val levelsS = Observable.just(PerfectScoreLevelType.values().toList())
        .shareStatesForever()

    val perfectScoreSettingsReadS = perfectScoreSettingsS
        .ofType<DbLoadResult.Success<DbPerfectScoreSettings>>()
        .map { it.data }
        .shareStatesForever()

    // Each settings change is applied to the most recently loaded settings by copying only
    // showChangeCalculationModal; everything else in the stored settings is kept.
    val perfectScoreSettingsSaveS = eventS
        .ofType(AppEvent.User.PerfectScore.ChangeSettings::class.java)
        .pairWithLatestFrom(perfectScoreSettingsReadS)
        .map { (change, settings) -> settings.copy(showChangeCalculationModal = change.showCalculationChange) }
        .shareEventsForever()
        .flatMapSingle {
            // Completion becomes DbSaveResult.Success and an error becomes DbSaveResult.Failure,
            // so a failed save is reported as a value instead of ending the save stream.
            dbSavePerfectScoreSettings(it)
                .toSingleDefault<DbSaveResult>(DbSaveResult.Success)
                .onErrorReturn { DbSaveResult.Failure(it) }
        }
        .shareStatesForever()

    // Requests the rules link when the perfect-score screen is created and on every user refresh,
    // with both triggers merged into one unit stream.
    val generateCheckRulesLinkS = generateToSLink(
        Observable.merge(
            eventS.ofLifecycle(Screen.PERFECT_SCORE, LifecycleCallbackType.CREATE),
            eventS.ofType(AppEvent.User.PerfectScore.Refresh::class.java))
            .map { }
            .shareEventsForever(),
        tokenS, remoteIdS, apiGeneratePerfectScoreToSLink, scheduler)
        .shareStatesForever()

    // Anything other than an API success becomes an empty string, and only strings passing
    // isValidUrl become a present link; the empty optional emitted first means no link is known
    // yet.
    val checkRulesLinkS = generateCheckRulesLinkS
        .map { (it as? ApiResult.Success<String>)?.data.orEmpty() }
        .map { it.takeIf { it.isValidUrl() }.optional }
        .startWith(null.optional)
        .shareStatesForever()

    // Opening awards uses the latest link; filterNotNull removes the no-link case before
    // OpenBrowser is built.
    val openAwardsS = eventS
        .ofType(AppEvent.User.PerfectScore.OpenAwards::class.java)
        .mapToLatestFrom(checkRulesLinkS)
        .filterNotNull()
        .map { OpenBrowser(it) }
        .shareEventsForever()

    // Alerts, browser openings and failures from each load, save and link stream are combined into
    // the single command stream returned to the caller.
    val appCommandS = composeAppCommands(
        alertS,
        openAwardsS,
        streamS.ofType(Failure::class.java),
        perfectScoreS.ofType(Failure::class.java),
        perfectScoreLevelsS.ofType(Failure::class.java),
        perfectScoreSettingsS.ofType(Failure::class.java),
        perfectScoreSettingsSaveS.ofType(Failure::class.java),
        checkRulesLinkS.ofType(Failure::class.java),
        generateCheckRulesLinkS.ofType(Failure::class.java)
    )

    val appOutput = PerfectScoreAppOutput(
        levelsS,
        pointsS,
        currentPerfectScoreLevelS,
        perfectScoreSettingsReadS,
        fetchOutput.isLoadingS,
        checkRulesLinkS)

    return PerfectScoreAppModelOutput(appOutput, appCommandS)
}

/**
 * Builds the warning alert first and returns it wrapped in an optional only when all three
 * conditions hold, otherwise an empty optional that alertS filters out.
 */
private fun getAlertCommand(points: Int, level: DbPerfectScoreLevel, today: LocalDate) =
    ShowAlert(
        text = DI.translate(R.string.android_perfect_score_target_warning),
        icon = R.drawable.ic_warning,
        iconTint = android.R.color.white)
        .let {
            // Counts days left until the month's last day: on the 17th of a 31-day month
            // Period.between gives 14, so the window is open; on the 16th it gives 15 and stays
            // closed.
            val isAlmostEndOfMonth = Period.between(today, today.withDayOfMonth(today.lengthOfMonth())).days <= 14
            // Integer division halves the monthly target: with 1000 needed points, 499 triggers
            // the warning and 500 does not; with 999 needed, the threshold is 499.
            val isBelow50Percent = points < level.type.monthlyNeededPoints / 2
            // The Green level never triggers the warning, whatever the points or date.
            val isNotGreenLevel = level.type != PerfectScoreLevelType.Green
            it.takeIf { isAlmostEndOfMonth && isBelow50Percent && isNotGreenLevel }.optional
        }

// Among levels without a demotion date, takes the most recent promotion month and the latest entry in it
fun List<DbPerfectScoreLevel>.getCurrentLevel(): DbPerfectScoreLevel? =
    filter { it.demotionDate == null }
        .groupBy { it.promotionDate.toLocalDate().let { 100 * it.year + it.monthValue } }
        .maxByOrNull { it.key }
        ?.value
        .orEmpty()
        .maxByOrNull { it.timestamp }

private fun composeAppCommands(
    alertS: Observable<ShowAlert>,
    openBrowserS: Observable<OpenBrowser>,
    vararg failuresS: Observable<out Failure>
): Observable<AppCommand> {
    // Failures from any number of sources are merged and mapped to notification commands, and
    // entries that map to nothing are removed before merging with alerts and browser openings.
    val failureS = Observable.merge(failuresS.asList())
        .mapToNotifyAppCommandS()
        .filterNotNull()
    return Observable.merge(failureS, alertS, openBrowserS)
}

/**
 * Each request reads the latest token and remote id, and switchMapSingle discards a still-pending
 * call when a newer request arrives. With a token, the returned url becomes ApiResult.Success and
 * any error becomes ApiResult.Failure; without one, a translated not-logged-in failure is emitted,
 * and observeOn moves only that fallback Single to the scheduler.
 */
fun generateToSLink(
    requestS: Observable<Unit>,
    tokenS: Observable<Optional<String>>,
    remoteIdS: Observable<Optional<Long>>,
    apiGenerateCheckRulesLink: (String, Long?) -> Single<PerfectScoreToSLink>,
    scheduler: Scheduler
): Observable<ApiResult<String>> = requestS
    .mapToLatestFrom(tokenS)
    .pairWithLatestFrom(remoteIdS)
    .switchMapSingle { (tokenO, remoteIdO) ->
        tokenO.value
            ?.let { token ->
                apiGenerateCheckRulesLink(token, remoteIdO.value)
                    .map<ApiResult<String>> { ApiResult.Success(it.url) }
                    .onErrorReturn { ApiResult.Failure(it) }
            }
            ?: Single.just<ApiResult<String>>(ApiResult.Failure(DI.translate(R.string.android_error_not_logged)))
                .observeOn(scheduler)
    }
