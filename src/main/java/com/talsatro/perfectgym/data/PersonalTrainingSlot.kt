/*
 * Describes one bookable personal-training slot with its trainer, club and product, and derives
 * local start and end times from the start string.
 */
package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.util.toLocalDateTime
import org.threeten.bp.LocalDateTime

data class PersonalTrainingSlot(
        val name: String,
        override val startDateTime: String,
        val durationInMinutes: Int,
        val clubId: Long,
        val clubName: String,
        val personalTrainingTypeId: Long,
        val productId: Long,
        val trainerId: Long,
        val trainerName: String,
        val trainerPhoto: String?
) : WithStartDateTime, WithLocalStartEndDateTime {
    /**
     * Parsed again on every read, not cached.
     */
    override val localStartDateTime: LocalDateTime get() = startDateTime.toLocalDateTime()
    /**
     * Adds durationInMinutes to the parsed start; for example, a 45-minute slot starting at 10:00
     * ends at 10:45.
     */
    override val localEndDateTime: LocalDateTime get() = startDateTime.toLocalDateTime().plusMinutes(durationInMinutes.toLong())
}
