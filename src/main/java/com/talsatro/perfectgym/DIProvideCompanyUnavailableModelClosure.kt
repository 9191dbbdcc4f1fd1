/*
 * A singleton function object backed by companyUnavailableModel: app model output and
 * CompanyUnavailable events in, state and AppEvent streams out.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.available.CompanyUnavailable
import com.talsatro.perfectgym.available.companyUnavailableModel
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import io.reactivex.Observable

internal object DIProvideCompanyUnavailableModelClosure : (AppModelOutput, Observable<CompanyUnavailable.Event>) -> Pair<Observable<CompanyUnavailable.State>, Observable<AppEvent>> by ::companyUnavailableModel
