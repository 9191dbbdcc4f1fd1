/*
 * Holds one referral record, in which only the referee's last name may be null.
 */
package com.talsatro.perfectgym.data

data class Referral(
        val id: Long,
        val refereeFirstName: String,
        val refereeLastName: String?,
        val status: String,
        val clubName: String
)
