package com.talsatro.perfectgym.data

data class DbProductPaymentPlan(
        val id: Long,
        val paymentPlanId: Long,
        val productId: Long,
        val isDeleted: Boolean,
        val timestamp: Long
)
