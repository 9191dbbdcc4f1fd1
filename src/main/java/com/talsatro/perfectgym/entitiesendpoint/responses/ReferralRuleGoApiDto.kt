/*
 * Holds one referral rule as a title and description, with company id, timestamp and deletion
 * flag.
 */
package com.talsatro.perfectgym.entitiesendpoint.responses

class ReferralRuleGoApiDto(
        val title: String,
        val description: String,
        val companyId: Long,
        val id: Long,
        val timestamp: Long,
        val isDeleted: Boolean
)
