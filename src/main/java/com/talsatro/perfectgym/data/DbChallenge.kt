/*
 * Defines the Room table row for a challenge. Its id is also the member WithStableId requires, and
 * its start, end and sign-up dates are kept as plain strings.
 */
package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.talsatro.perfectgym.util.WithStableId

@Entity(indices = [Index("companyId"), Index("timestamp"), Index("endDate")])
data class DbChallenge(
    @PrimaryKey
    override val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean,
    val name: String,
    val description: String?,
    val iconUrl: String?,
    val startDate: String,
    val endDate: String,
    val signUpDueDateUtc: String,
    val targetActivityType: String,
    val targetActivityValue: Int,
    val targetActivityDailyLimitValue: Int?,
    val durationInDays: Int,
    val regulations: String,
    val prizes: String,
    val prizePoints: Long,
    val companyId: Long,
    val participantsLimit: Int?
) : WithStableId
