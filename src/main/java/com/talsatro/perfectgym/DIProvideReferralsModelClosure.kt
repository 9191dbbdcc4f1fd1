/*
 * Exposes the referrals model function as a singleton object with the same function signature.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.profile.referrals.Referrals
import com.talsatro.perfectgym.profile.referrals.referralsModelImpl
import io.reactivex.Observable

/**
 * Delegation through by makes invoke call referralsModelImpl directly with the given arguments.
 */
internal object DIProvideReferralsModelClosure : (AppModelOutput, Observable<Referrals.Event>) -> Pair<Observable<Referrals.State>, Observable<AppEvent>> by ::referralsModelImpl
