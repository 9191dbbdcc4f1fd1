/*
 * Room table row linking a product to a payment plan, soft-deleted through isDeleted.
 */
package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Only the timestamp column gets an index here.
 */
@Entity(indices = [Index("timestamp")])
data class DbProductPaymentPlan(
        @PrimaryKey
        val id: Long,
        val paymentPlanId: Long,
        val productId: Long,
        val isDeleted: Boolean,
        val timestamp: Long
)
