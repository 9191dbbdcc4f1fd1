/*
 * Holds one referral prize record. photoUrl is the only optional field and defaults to null.
 */
package com.talsatro.perfectgym.entitiesendpoint.responses

class ReferralPrizeGoApiDto(
        val name: String,
        val description: String,
        val companyId: Long,
        val id: Long,
        val timestamp: Long,
        val isDeleted: Boolean,
        val photoUrl: String? = null
)
