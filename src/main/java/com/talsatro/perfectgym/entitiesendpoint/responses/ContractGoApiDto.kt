/*
 * Holds one contract record tying an account to a payment plan; status stays a nullable String,
 * and start, cancel and end dates are optional strings.
 */
package com.talsatro.perfectgym.entitiesendpoint.responses

import com.squareup.moshi.Json

class ContractGoApiDto(
    val status: String?,
    val accountId: Long,
    val companyId: Long,
    val remoteAccountId: Long,
    val paymentPlanId: Long,
    val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean,
    val startDate: String? = null,
    val cancelDate: String? = null,
    val endDate: String? = null
) {
    enum class Status(val value: String) {
        @Json(name = "Current")
        current(value = "Current"),

        @Json(name = "Ended")
        ended(value = "Ended"),

        @Json(name = "NotStarted")
        notStarted(value = "NotStarted"),

        @Json(name = "Freezed")
        freezed(value = "Freezed")
    }
}
