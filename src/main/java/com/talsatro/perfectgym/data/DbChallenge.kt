package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.util.WithStableId

data class DbChallenge(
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
