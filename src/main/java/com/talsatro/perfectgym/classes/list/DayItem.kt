/*
 * A header row for one day, with the date's negated epoch day as its id.
 */
package com.talsatro.perfectgym.classes.list

import org.threeten.bp.LocalDate

internal class DayItem(
  override val date: LocalDate,
  val dayOfWeek: String,
  val displayDate: String
) : Item() {
  override val id: Long = -date.toEpochDay()
}
