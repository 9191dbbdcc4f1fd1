/*
 * Attendance figures: the current count, an optional limit that may be null, and a non-null
 * standby limit.
 */
package com.talsatro.perfectgym.data

interface WithAttendees {
    val attendeesCount: Int
    val attendeesLimit: Int?
    val attendeesStandbyLimit: Int
}
