/*
 * Holds the list of referrals together with their prizes and one rule.
 */
package com.talsatro.perfectgym.data

data class ReferralsDetails(
    val referrals: List<Referral>,
    val prizes: List<DbReferralsPrize>,
    val rule: DbReferralsRule
)
