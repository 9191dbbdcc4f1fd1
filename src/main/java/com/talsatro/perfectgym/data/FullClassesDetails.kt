/*
 * Holds everything shown for one class occurrence, including schedule, attendance, trainer, club,
 * rating, favourite flag and booking state. Start and end dates are stored as strings and turned
 * into local date-times through the implemented interfaces.
 */
package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.util.WithStableId
import com.talsatro.perfectgym.util.toLocalDateTime

import org.threeten.bp.LocalDateTime

data class FullClassesDetails(
        override val id: Long,
        override val startDate: String,
        val endDate: String,
        override val attendeesCount: Int,
        override val attendeesLimit: Int?,
        override val attendeesStandbyLimit: Int,
        val trainerPhotoUrl: String?,
        val trainerName: String?,
        val trainerPosition: String?,
        val trainerDescription: String?,
        val clubId: Long,
        val rating: Double,
        val ratingsCount: Int,
        val clubName: String,
        val name: String,
        val description: String?,
        val photoUrl: String?,
        val classTypeId: Long,
        override val bookingId: Long?,
        val isReservationRequired: Boolean,
        override val bookingIsStandby: Boolean?,
        val clubZone: String?,
        val standbyPosition: Int?,
        val trainerId: Long?,
        val isFavourite: Boolean

) : WithStableId, WithStartDate, WithAttendees, WithBooking, WithLocalStartEndDateTime {

    /**
     * A getter with no backing field, so the string is parsed again on every read;
     * localEndDateTime below works the same way.
     */
    override val localStartDateTime: LocalDateTime get() = startDate.toLocalDateTime()
    override val localEndDateTime: LocalDateTime get() = endDate.toLocalDateTime()
}
