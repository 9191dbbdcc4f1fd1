/*
 * Pairs the loaded-settings output with the stream of commands the rate-app model emits.
 */
package com.talsatro.perfectgym.classes.rating

import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.RateAppAppOutput

import io.reactivex.Observable

data class RateAppAppModelOutput(
  val output: RateAppAppOutput,
  val appCommandS: Observable<AppCommand>
)
