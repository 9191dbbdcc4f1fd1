/*
 * Turns the user's rate-app choices into the next instant the dialog should appear, saves that
 * instant, and exposes the loaded settings and app commands. RateNow and DoNotRate both set the
 * next appearance to YEAR_3000. RateLater takes the latest current time plus 30 days. Each instant
 * is wrapped in DbRateAppDialogSettings and passed to the save function, and the outcome becomes a
 * DbSaveResult. RateNow also yields a RateApp command, and failed saves are turned into
 * notification commands.
 */
package com.talsatro.perfectgym.classes.rating

import com.talsatro.perfectgym.appresult.DbLoadResult
import com.talsatro.perfectgym.appresult.DbSaveResult
import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.DbRateAppDialogSettings
import com.talsatro.perfectgym.data.RateApp
import com.talsatro.perfectgym.data.RateAppAppOutput
import com.talsatro.perfectgym.data.mapToNotifyAppCommandS
import com.talsatro.perfectgym.util.YEAR_3000
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.mapToLatestFrom
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.shareStatesForever

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.rxkotlin.ofType

import org.threeten.bp.Instant
import org.threeten.bp.temporal.ChronoUnit

fun rateAppAppModel(
  eventS: Observable<AppEvent>,
  currentTimeS: Observable<Instant>,
  rateAppDialogSettingsS: Observable<DbLoadResult<DbRateAppDialogSettings>>,
  dbSaveLoadRateAppDialogSettings: (DbRateAppDialogSettings) -> Completable
): RateAppAppModelOutput {

  // Rating now pushes the next appearance to YEAR_3000, the same as declining.
  val rateNowS = eventS.ofType(AppEvent.User.RateApp.RateNow::class.java)
      .map { YEAR_3000 }
      .shareEventsForever()

  val doNotRateS = eventS.ofType(AppEvent.User.RateApp.DoNotRate::class.java)
      .map { YEAR_3000 }
      .shareEventsForever()

  // Postpone the next dialog appearance by 30 days from now
  val rateLaterS = eventS.ofType(AppEvent.User.RateApp.RateLater::class.java)
      .mapToLatestFrom(currentTimeS)
      .map { it.plus(30, ChronoUnit.DAYS) }
      .shareEventsForever()

  // Because flatMapSingle starts a save for each choice without waiting, results can arrive in
  // completion order rather than choice order.
  val nextDialogAppearanceS = Observable
      .merge(rateNowS, doNotRateS, rateLaterS)
      .shareEventsForever()
      .map { DbRateAppDialogSettings(nextDialogAppearance = it) }
      .flatMapSingle {
        // toSingle turns completion into one value, and onErrorReturn reports a failed save as
        // Failure instead of ending the stream, so later choices are still saved.
        dbSaveLoadRateAppDialogSettings(it)
            .toSingle { Unit }
            .map<DbSaveResult> { DbSaveResult.Success }
            .onErrorReturn { DbSaveResult.Failure(it) }
      }

  // This is shared so that subscribers reuse the same save results.
  val saveResultS = nextDialogAppearanceS.shareStatesForever()

  // Only successful loads are passed on. Failed and other load results are filtered out before the
  // settings reach the output.
  val loadedSettingsS = rateAppDialogSettingsS
      .shareStatesForever()
      .ofType<DbLoadResult.Success<DbRateAppDialogSettings>>()
      .map { it.data }
      .shareStatesForever()

  // RateNow events are passed here directly, so the RateApp command does not wait for the save to
  // finish.
  val appCommandS = composeAppCommands(rateNowS, saveResultS)

  return RateAppAppModelOutput(RateAppAppOutput(loadedSettingsS), appCommandS)
}

/**
 * Each RateNow yields one RateApp command, and each failed save yields whatever notify command it
 * maps to, with nulls dropped. Successful saves yield nothing.
 */
private fun composeAppCommands(
  rateNowAppEventS: Observable<Instant>,
  saveSettingsResultS: Observable<DbSaveResult>
): Observable<AppCommand> = Observable.merge<AppCommand>(
    rateNowAppEventS.map { RateApp },
    saveSettingsResultS
        .ofType(DbSaveResult.Failure::class.java)
        .mapToNotifyAppCommandS()
        .filterNotNull()
)
