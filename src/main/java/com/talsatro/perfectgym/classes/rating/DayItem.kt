/*
 * A day row whose id is the negated epoch day of its date.
 */
package com.talsatro.perfectgym.classes.rating

import org.threeten.bp.LocalDate

internal class DayItem(val date: LocalDate) : Item() {
  override val id: Long = -date.toEpochDay()
}
