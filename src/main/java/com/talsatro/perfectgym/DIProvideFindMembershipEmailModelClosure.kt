/*
 * Forwards each invocation to findMembershipEmailModel, turning app model output and
 * FindMembershipEmail events into a pair of FindMembershipEmail state and AppEvent streams.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.membership.find.email.FindMembershipEmail
import com.talsatro.perfectgym.membership.find.email.findMembershipEmailModel
import io.reactivex.Observable

internal object DIProvideFindMembershipEmailModelClosure : (AppModelOutput, Observable<FindMembershipEmail.Event>) -> Pair<Observable<FindMembershipEmail.State>, Observable<AppEvent>> by ::findMembershipEmailModel
