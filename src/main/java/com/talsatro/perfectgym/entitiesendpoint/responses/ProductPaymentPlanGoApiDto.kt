/*
 * Holds one link between a product and a payment plan by their ids. Because it is a data class,
 * two instances are equal when all six fields match.
 */
package com.talsatro.perfectgym.entitiesendpoint.responses

data class ProductPaymentPlanGoApiDto(
        val id: Long,
        val companyId: Long,
        val paymentPlanId: Long,
        val productId: Long,
        val isDeleted: Boolean,
        val timestamp: Long
)
