/*
 * Immutable payment plan with its gross price as MoneyGoApiDto, and a commitment period and a
 * payment interval each split into separate month and day counts.
 */
package com.talsatro.perfectgym.entitiesendpoint.responses

class PaymentPlanGoApiDto(
    val companyId: Long,
    val name: String,
    val priceGross: MoneyGoApiDto,
    val commitmentPeriodMonths: Int,
    val commitmentPeriodDays: Int,
    val paymentIntervalMonths: Int,
    val paymentIntervalDays: Int,
    val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean,
)
