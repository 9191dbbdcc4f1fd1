package com.talsatro.perfectgym.data

import org.threeten.bp.Instant

data class DbPendingOrder(
        val paymentId: String,
        val productId: Long,
        val status: PaymentStatus,
        val orderDate: Instant,
        val companyId: Long,
        val error: String?)
