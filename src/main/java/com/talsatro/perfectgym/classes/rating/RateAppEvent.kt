/*
 * The three choices the rate-app dialog reports.
 */
package com.talsatro.perfectgym.classes.rating

sealed class RateAppEvent {
  object RateNow : RateAppEvent()
  object RateLater : RateAppEvent()
  object Newer : RateAppEvent()
}
