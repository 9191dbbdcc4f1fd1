/*
 * Maps each referral stage to its label string, label color, row background and the header of the
 * section it is listed under.
 */
package com.talsatro.perfectgym.profile.referrals

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.talsatro.perfectgym.R

/**
 * The headers do not map one-to-one: CLUB_VISITED and CONTRACT_SIGNED share the friends-invited
 * header, so those two stages fall into one section.
 */
enum class ReferralStatus(@StringRes val nameRes: Int, @ColorRes val nameColorRes: Int, @ColorRes val backgroundRes: Int, @StringRes val headerRes: Int) {
    /**
     * A transparent background leaves a sent invitation untinted, unlike the tinted backgrounds of
     * the next two stages.
     */
    INVITATION_SENT(R.string.android_referral_status_invitation_sent, R.color.colorRegular, android.R.color.transparent, R.string.android_referrals_header_pending),
    CLUB_VISITED(R.string.android_referral_status_club_visited, R.color.colorAccent, R.color.colorAccentOpacity12, R.string.android_referrals_header_friends_invited),
    CONTRACT_SIGNED(R.string.android_referral_status_contract_signed, R.color.colorGreen, R.color.colorGreenOpacity12, R.string.android_referrals_header_friends_invited),
    PRIZE_COLLECTED(R.string.android_referral_status_prize_collected, R.color.colorRegular, R.color.windowBackground, R.string.android_referrals_header_collected_prizes)
}
