/*
 * Holds the screen's contract: events, and state with one nullable selected prize.
 */
package com.talsatro.perfectgym.profile.referrals.prizedetails

import com.talsatro.perfectgym.data.DbReferralsPrize

interface ReferralPrizeDetails {

    sealed class Event

    data class State(val selectedPrize: DbReferralsPrize?)
}
