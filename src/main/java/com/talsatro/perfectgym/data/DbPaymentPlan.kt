/*
 * Room entity for a company's payment plan, storing the price as a string with its currency code
 * and each period as separate month and day counts.
 */
package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.talsatro.perfectgym.util.WithStableId

/**
 * Indexes companyId rather than clubId because plans carry no club field.
 */
@Entity(indices = [Index("timestamp"), Index("companyId")])
data class DbPaymentPlan(
        @PrimaryKey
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
