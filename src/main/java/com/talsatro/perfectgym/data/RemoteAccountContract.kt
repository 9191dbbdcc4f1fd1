/*
 * Contract data keyed by a stable id; the start, cancel and end dates and the home club name may
 * be null.
 */
package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.util.WithStableId

data class RemoteAccountContract(
    override val id: Long,
    val name: String,
    val status: String,
    val commitmentPeriodDays: Int,
    val commitmentPeriodMonths: Int,
    val payment: String,
    val currencyIso: String,
    val startDate: String?,
    val cancelDate: String?,
    val endDate: String?,
    val homeClubName: String?
) : WithStableId
