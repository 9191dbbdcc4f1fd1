/*
 * Pairs a product id with the id of one payment plan.
 */
package com.talsatro.perfectgym.data

data class ProductPaymentPlan(val productId: Long, val paymentPlanId: Long)
