/*
 * Room entity describing one competition, with its text details, date strings, target activity,
 * prizes, prize points and an optional participant cap, linked to a company by companyId.
 */
package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.talsatro.perfectgym.util.WithStableId

/**
 * Dates are stored as strings, so the endDate index sorts and compares them as text, which follows
 * date order only when every value uses one sortable format.
 */
@Entity(indices = [Index("companyId"), Index("timestamp"), Index("endDate")])
data class DbCompetition(@PrimaryKey override val id: Long,
                         val timestamp: Long,
                         val isDeleted: Boolean,
                         val name: String,
                         val description: String?,
                         val iconUrl: String?,
                         val startDate: String,
                         val endDate: String,
                         val signUpDueDate: String,
                         val targetActivityType: String,
                         val targetDescription: String?,
                         val regulations: String,
                         val prizes: String,
                         val prizePoints: Long,
                         val participantsLimit: Int?,
                         val companyId: Long) : WithStableId
