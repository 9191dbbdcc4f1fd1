/*
 * Derives the prize details state by pairing the latest referral details with the latest selected
 * prize id. It looks the id up in the prize list. The first overload reads both streams from the
 * app model output and delegates to the second. No app events are produced.
 */
package com.talsatro.perfectgym.profile.referrals.prizedetails

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.ReferralsDetails
import com.talsatro.perfectgym.util.Optional

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

fun referralPrizeDetailsModelImpl(appModelOutput: AppModelOutput, eventS: Observable<ReferralPrizeDetails.Event>): Pair<Observable<ReferralPrizeDetails.State>, Observable<AppEvent>> =
        referralPrizeDetailsModelImpl(
                referralsS = appModelOutput.referrals.referralsDetailsS,
                selectedPrizeIdS = appModelOutput.referrals.referralPrizeIdS,
                eventS = eventS
        )

fun referralPrizeDetailsModelImpl(referralsS: Observable<ReferralsDetails>,
                                  selectedPrizeIdS: Observable<Optional<Long>>,
                                  eventS: Observable<ReferralPrizeDetails.Event>): Pair<Observable<ReferralPrizeDetails.State>, Observable<AppEvent>> {
    // combineLatest waits until both streams have emitted, then rebuilds the state on every later
    // emission of either. For example, with prizes of ids 3 and 7 and a selected value of 7, the
    // state holds prize 7. A value that matches no id gives a null prize.
    return Observables.combineLatest(referralsS, selectedPrizeIdS) { referrals, selectedPrizeId ->
                ReferralPrizeDetails.State(referrals.prizes.find { it.id == selectedPrizeId.value }
                )
            } to Observable.empty()
}
