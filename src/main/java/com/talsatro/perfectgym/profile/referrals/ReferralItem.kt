/*
 * Holds one referred friend's row: name, club and status, under a ReferralsItem id.
 */
package com.talsatro.perfectgym.profile.referrals

data class ReferralItem(
        override val id: Long,
        val name: String,
        val club: String,
        val status: ReferralStatus) : ReferralsItem()
