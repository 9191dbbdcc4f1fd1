/*
 * Pairs the family booking busy-state output with the command stream from familyBookingAppModel.
 */
package com.talsatro.perfectgym.home.appmodels

import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.FamilyBookingAppOutput
import io.reactivex.Observable

data class FamilyBookingAppModelOutput(
  val output: FamilyBookingAppOutput,
  val commandS: Observable<AppCommand>,
)
