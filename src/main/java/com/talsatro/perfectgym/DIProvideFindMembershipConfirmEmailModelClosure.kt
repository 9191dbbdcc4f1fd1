/*
 * A singleton function object backed by findMembershipConfirmEmailModel. Invoking it with app
 * model output and FindMembershipConfirmEmail events yields the matching state stream and an
 * AppEvent stream.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.membership.find.confirm.FindMembershipConfirmEmail
import com.talsatro.perfectgym.membership.find.confirm.findMembershipConfirmEmailModel
import io.reactivex.Observable

internal object DIProvideFindMembershipConfirmEmailModelClosure : (AppModelOutput, Observable<FindMembershipConfirmEmail.Event>) -> Pair<Observable<FindMembershipConfirmEmail.State>, Observable<AppEvent>> by ::findMembershipConfirmEmailModel
