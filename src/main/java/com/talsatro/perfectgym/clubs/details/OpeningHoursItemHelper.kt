/*
 * Carries one formatted opening-hours row before rows are grouped per weekday.
 */
package com.talsatro.perfectgym.clubs.details

internal data class OpeningHoursItemHelper(val weekDayNr: Int, val weekDay: String, val hours: String)
