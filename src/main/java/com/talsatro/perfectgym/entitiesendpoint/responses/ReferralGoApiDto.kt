/*
 * Holds one referral record from a response. status is read as a plain String rather than as the
 * nested Status enum. refereeLastName defaults to null when the constructor is called without it.
 */
package com.talsatro.perfectgym.entitiesendpoint.responses

import com.squareup.moshi.Json

class ReferralGoApiDto(
        val accountId: Long,
        val remoteAccountId: Long,
        val refereeFirstName: String,
        val status: String,
        val clubId: Long,
        val id: Long,
        val timestamp: Long,
        val isDeleted: Boolean,
        val refereeLastName: String? = null
) {
    enum class Status(val value: String) {
        @Json(name = "InvitationSent") invitationSent("InvitationSent"),
        @Json(name = "ClubVisited") clubVisited("ClubVisited"),
        @Json(name = "ContractSigned") contractSigned("ContractSigned"),
        @Json(name = "PrizeCollected") prizeCollected("PrizeCollected");
    }
}
