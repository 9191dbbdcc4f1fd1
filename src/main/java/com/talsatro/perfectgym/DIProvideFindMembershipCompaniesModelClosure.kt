/*
 * Delegates invoke to findMembershipCompaniesModel, which takes app model output and
 * FindMembershipCompanies events and returns their state stream together with an AppEvent stream.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.membership.find.companies.FindMembershipCompanies
import com.talsatro.perfectgym.membership.find.companies.findMembershipCompaniesModel
import io.reactivex.Observable

internal object DIProvideFindMembershipCompaniesModelClosure : (AppModelOutput, Observable<FindMembershipCompanies.Event>) -> Pair<Observable<FindMembershipCompanies.State>, Observable<AppEvent>> by ::findMembershipCompaniesModel
