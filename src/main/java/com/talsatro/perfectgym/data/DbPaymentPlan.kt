package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.util.WithStableId

data class DbPaymentPlan(
        override val id: Long,
        val companyId: Long,
        val name: String,
        val value: String,
        val currencyIso: String,
        val commitmentPeriodMonths: Int,
        val commitmentPeriodDays: Int,
        val paymentIntervalMonths: Int,
        val paymentIntervalDays: Int,
        val timestamp: Long,
        val isDeleted: Boolean) : WithStableId
