/*
 * A singleton function object whose invoke is membershipModel: given app model output and
 * Membership events, it returns state and AppEvent streams.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.membership.Membership
import com.talsatro.perfectgym.membership.membershipModel
import io.reactivex.Observable

internal object DIProvideMembershipModelClosure : (AppModelOutput, Observable<Membership.Event>) -> Pair<Observable<Membership.State>, Observable<AppEvent>> by ::membershipModel
