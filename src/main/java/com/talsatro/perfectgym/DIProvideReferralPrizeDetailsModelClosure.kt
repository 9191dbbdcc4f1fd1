/*
 * Wraps the referral prize details model function in a singleton object, so code needing this
 * function type can take the object instead.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.profile.referrals.prizedetails.ReferralPrizeDetails
import com.talsatro.perfectgym.profile.referrals.prizedetails.referralPrizeDetailsModelImpl
import io.reactivex.Observable

/**
 * Calling it runs referralPrizeDetailsModelImpl with both arguments and returns that function's
 * state and app event streams.
 */
internal object DIProvideReferralPrizeDetailsModelClosure : (AppModelOutput, Observable<ReferralPrizeDetails.Event>) -> Pair<Observable<ReferralPrizeDetails.State>, Observable<AppEvent>> by ::referralPrizeDetailsModelImpl
