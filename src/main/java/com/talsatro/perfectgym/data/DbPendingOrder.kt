/*
 * Room entity recording an order awaiting payment, keyed by its string paymentId, with a status,
 * an order instant and an optional error message.
 */
package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.threeten.bp.Instant

@Entity
data class DbPendingOrder(
        @PrimaryKey
        val paymentId: String,
        val productId: Long,
        val status: PaymentStatus,
        val orderDate: Instant,
        val companyId: Long,
        val error: String?)
