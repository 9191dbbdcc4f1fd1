/*
 * Immutable snapshot of one club: occupancy, open state, today's and tomorrow's hours, optional
 * limit.
 */
package com.talsatro.perfectgym.data

data class HomeClubInfo(
    val id: Long,
    val name: String,
    val peopleInTheClub: Int?,
    val isOpenNow: Boolean,
    val isAfterOpeningHours: Boolean,
    val openingHoursToday: List<String>,
    val openingHoursTomorrow: List<String>,
    val clubLimit: Int?
)
