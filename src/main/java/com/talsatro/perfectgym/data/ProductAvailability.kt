/*
 * Lists who may buy a product, each constant tied to its wire string.
 */
package com.talsatro.perfectgym.data

import kotlin.jvm.JvmStatic

enum class ProductAvailability(val value: String) {
    EVERYONE("Everyone"),
    DURING_REGISTRATION("OnlyDuringRegistration"),
    WITH_ACTIVE_CONTRACT("WithActiveContract"),
    WITH_PAYMENT_PLAN("WithPaymentPlan"),
    WITHOUT_CONTRACT("WithoutContract"),
    UNKNOWN("Unknown");

    companion object {
        /**
         * Matching is exact and case-sensitive, so any unmatched string, such as "everyone",
         * yields UNKNOWN instead of throwing.
         */
        @JvmStatic
        fun fromValue(value: String): ProductAvailability = values()
                .firstOrNull { it.value == value }
                ?: ProductAvailability.UNKNOWN
    }
}
