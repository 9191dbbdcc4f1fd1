/*
 * Bundles the facility booking busy-state output with the command stream built alongside it.
 */
package com.talsatro.perfectgym.home.appmodels

import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.FacilityBookingAppOutput
import io.reactivex.Observable

data class FacilityBookingAppModelOutput(
  val output: FacilityBookingAppOutput,
  val commandS: Observable<AppCommand>,
)
