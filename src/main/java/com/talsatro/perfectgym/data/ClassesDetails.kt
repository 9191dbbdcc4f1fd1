/*
 * Holds one class session with its booking, trainer and club data, and exposes it through the
 * WithStableId, WithStartDate, WithAttendees, WithBooking and WithLocalStartEndDateTime interfaces
 * so shared code can handle it like other types that implement them.
 */
package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.util.WithStableId
import com.talsatro.perfectgym.util.toLocalDateTime

data class ClassesDetails(
    override val id: Long,
    val name: String,
    override val startDate: String,
    val endDate: String,
    override val attendeesCount: Int,
    override val attendeesLimit: Int?,
    override val attendeesStandbyLimit: Int,
    val isFavourite: Boolean,
    val isReservationRequired: Boolean,
    override val bookingId: Long?,
    override val bookingIsStandby: Boolean?,
    val standbyPosition: Int?,
    val trainerName: String?,
    val trainerId: Long?,
    val trainerPhotoUrl: String?,
    val clubId: Long,
    val clubName: String,
    val clubZone: String?
) : WithStableId, WithStartDate, WithAttendees, WithBooking, WithLocalStartEndDateTime {

    /**
     * This has no backing field, so each read parses startDate again through toLocalDateTime, and
     * endDate below works the same way.
     */
    override val localStartDateTime
        get() = startDate.toLocalDateTime()
    override val localEndDateTime
        get() = endDate.toLocalDateTime()
}
