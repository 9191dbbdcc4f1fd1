/*
 * Turns each BookFacility user event into a request for a facility booking link, and exposes the
 * outcome as app commands plus a busy flag. Events are reduced to Unit triggers, and each trigger
 * is matched with a token value. The request chain then produces an ApiResult, which becomes
 * either an OpenBrowser command or a notification command. The busy flag starts at false, turns
 * true on each trigger and turns false on each emitted command.
 */
package com.talsatro.perfectgym.home.appmodels

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.appresult.ApiResult
import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.FacilityBookingAppOutput
import com.talsatro.perfectgym.data.FacilityBookingLink
import com.talsatro.perfectgym.data.OpenBrowser
import com.talsatro.perfectgym.data.mapToNotifyAppCommandS
import com.talsatro.perfectgym.entitiesendpoint.requests.GenerateFacilityBookingLinkParams
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.mapToLatestFrom
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.shareStatesForever
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import java.util.concurrent.TimeUnit

fun facilityBookingAppModel(
  eventS: Observable<AppEvent>,
  tokenS: Observable<Optional<String>>,
  apiGenerateFacilityBookingLink: (String, GenerateFacilityBookingLinkParams) -> Single<FacilityBookingLink>,
  scheduler: Scheduler,
): FacilityBookingAppModelOutput {
  // Both the request chain and the busy flag read this stream.
  val triggerS = eventS
    .ofType(AppEvent.User.Classes.BookFacility::class.java)
    .map { }
    .shareEventsForever()

  val commandS = triggerS
    .generateFacilityBookingsLink(tokenS, apiGenerateFacilityBookingLink, scheduler)
    .shareEventsForever()
    .composeAppCommandS()

  // Example: two taps before any reply give false, true, true, then false once the surviving
  // result emits a command.
  val loaderS = Observable.merge(
    triggerS.map { true },
    commandS.map { false },
  ).startWith(false)
    .shareStatesForever()

  return FacilityBookingAppModelOutput(
    output = FacilityBookingAppOutput(
      isBusyS = loaderS
    ),
    commandS = commandS
  )
}

private fun Observable<Unit>.generateFacilityBookingsLink(
  userTokenS: Observable<Optional<String>>,
  apiGenerateFacilityBookingLink: (String, GenerateFacilityBookingLinkParams) -> Single<FacilityBookingLink>,
  scheduler: Scheduler,
): Observable<ApiResult<String>> {
  // switchMapSingle drops a pending request when a new trigger arrives, so only the latest tap's
  // result is emitted.
  return mapToLatestFrom(userTokenS)
    .switchMapSingle { optionalToken ->
      if (optionalToken.isNull) {
        // Without a logged-in user the request is skipped and a delayed failure is reported instead
        Single.timer(1, TimeUnit.SECONDS, scheduler)
          .map { ApiResult.Failure(DI.translate(R.string.android_error_not_logged)) }
      } else
        apiGenerateFacilityBookingLink(
          optionalToken.value!!,
          GenerateFacilityBookingLinkParams("pgg-aa6bce0b-bd34-4ed5-a945-3a14bab5d776://facility-booking.finished")
        )
          .map<ApiResult<String>> { ApiResult.Success(it.url) }
          .onErrorReturn { ApiResult.Failure(it) }
    }
}

private fun Observable<ApiResult<String>>.composeAppCommandS(): Observable<AppCommand> {
  // Filtering by class literal loses the type argument, so data is cast back to the link URL
  // string.
  val openLinkS = ofType(ApiResult.Success::class.java)
    .map { OpenBrowser(it.data as String) }
  val notifyS =
    ofType(ApiResult.Failure::class.java)
      .mapToNotifyAppCommandS()
      .filterNotNull()
  return Observable.merge(openLinkS, notifyS)
}
