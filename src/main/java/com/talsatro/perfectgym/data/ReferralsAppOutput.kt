/*
 * Groups the referral streams: details, an optional prize id, and an in-progress flag.
 */
package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.util.Optional

import io.reactivex.Observable

data class ReferralsAppOutput(
    val referralsDetailsS: Observable<ReferralsDetails>,
    val referralPrizeIdS: Observable<Optional<Long>>,
    val referralsInProgressS: Observable<Boolean>
)
