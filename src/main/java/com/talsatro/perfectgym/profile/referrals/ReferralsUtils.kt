/*
 * Maps a referral's status string to ReferralStatus. Any other value is logged and yields null,
 * which makes the model drop that referral.
 */
package com.talsatro.perfectgym.profile.referrals

import com.talsatro.perfectgym.data.Referral
import com.talsatro.perfectgym.util.log

fun Referral.getGetStatus(): ReferralStatus? =
    when (this.status) {
        "InvitationSent" -> ReferralStatus.INVITATION_SENT
        "ContractSigned" -> ReferralStatus.CONTRACT_SIGNED
        "ClubVisited" -> ReferralStatus.CLUB_VISITED
        "PrizeCollected" -> ReferralStatus.PRIZE_COLLECTED
        else -> null.apply { log("Unknown ReferralStatus") }
    }
