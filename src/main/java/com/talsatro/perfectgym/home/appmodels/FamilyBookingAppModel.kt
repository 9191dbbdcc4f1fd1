/*
 * Handles BookForFamily events the same way as facility booking. Each Unit trigger is matched with
 * a token value and a family booking link is requested. The ApiResult then becomes an OpenBrowser
 * or notification command. Unlike the facility flow, the busy flag is cleared by every result,
 * success or failure, before commands are composed. A failure whose notification is filtered out
 * therefore still ends the busy state.
 */
package com.talsatro.perfectgym.home.appmodels

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.appresult.ApiResult
import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.FamilyBookingAppOutput
import com.talsatro.perfectgym.data.FamilyBookingLink
import com.talsatro.perfectgym.data.OpenBrowser
import com.talsatro.perfectgym.data.mapToNotifyAppCommandS
import com.talsatro.perfectgym.entitiesendpoint.requests.GenerateFamilyBookingLinkParams
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.mapToLatestFrom
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.shareStatesForever
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import java.util.concurrent.TimeUnit

fun familyBookingAppModel(
  eventS: Observable<AppEvent>,
  tokenS: Observable<Optional<String>>,
  apiGenerateFamilyBookingLink: (String, GenerateFamilyBookingLinkParams) -> Single<FamilyBookingLink>,
  scheduler: Scheduler,
): FamilyBookingAppModelOutput {
  val triggerS = eventS
    .ofType(AppEvent.User.Classes.BookForFamily::class.java)
    .map { }
    .shareEventsForever()

  // This shared result is read by both the busy flag and composeAppCommands.
  val resultS = triggerS
    .generateFamilyBookingsLink(tokenS, apiGenerateFamilyBookingLink, scheduler)
    .shareEventsForever()

  // Starts at false; each trigger sets true and each ApiResult, whatever its kind, sets false.
  val loaderS = Observable.merge(
    triggerS.map { true },
    resultS.map { false },
  ).startWith(false)
    .shareStatesForever()

  val commandS: Observable<AppCommand> = resultS.composeAppCommands()

  return FamilyBookingAppModelOutput(
    output = FamilyBookingAppOutput(
      isBusyS = loaderS
    ),
    commandS = commandS
  )
}

private fun Observable<Unit>.generateFamilyBookingsLink(
  userTokenS: Observable<Optional<String>>,
  apiGenerateFamilyBookingLink: (String, GenerateFamilyBookingLinkParams) -> Single<FamilyBookingLink>,
  scheduler: Scheduler,
): Observable<ApiResult<String>> {
  return mapToLatestFrom(userTokenS)
    .switchMapSingle { optionalToken ->
      if (optionalToken.isNull) {
        // Without a logged-in user the request is skipped and a delayed failure is reported instead
        Single.timer(1, TimeUnit.SECONDS, scheduler)
          .map { ApiResult.Failure(DI.translate(R.string.android_error_not_logged)) }
      } else
        apiGenerateFamilyBookingLink(
          optionalToken.value!!,
          GenerateFamilyBookingLinkParams("pgg-aa6bce0b-bd34-4ed5-a945-3a14bab5d776://family-booking.finished")
        )
          .map<ApiResult<String>> { ApiResult.Success(it.url) }
          .onErrorReturn { ApiResult.Failure(it) }
    }
}

private fun Observable<ApiResult<String>>.composeAppCommands(): Observable<AppCommand> {
  val openLinkS = ofType(ApiResult.Success::class.java)
    .map { OpenBrowser(it.data as String) }
  val notifyS =
    ofType(ApiResult.Failure::class.java)
      .mapToNotifyAppCommandS()
      .filterNotNull()
  return Observable.merge(openLinkS, notifyS)
}
