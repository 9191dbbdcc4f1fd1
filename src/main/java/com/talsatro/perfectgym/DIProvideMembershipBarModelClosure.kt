/*
 * Invoking this object forwards to membershipBarModelImpl, which maps app model output and
 * MembershipBar events to a pair of state and AppEvent streams.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.membershipbar.MembershipBar
import com.talsatro.perfectgym.membershipbar.membershipBarModelImpl
import io.reactivex.Observable

internal object DIProvideMembershipBarModelClosure : (AppModelOutput, Observable<MembershipBar.Event>) -> Pair<Observable<MembershipBar.State>, Observable<AppEvent>> by ::membershipBarModelImpl
