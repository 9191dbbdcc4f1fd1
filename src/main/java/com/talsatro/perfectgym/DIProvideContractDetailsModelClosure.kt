/*
 * A singleton function object delegating to contractDetailsModelImpl, which turns app model output
 * and ContractDetails events into state and AppEvent streams.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.profile.contracts.details.ContractDetails
import com.talsatro.perfectgym.profile.contracts.details.contractDetailsModelImpl
import io.reactivex.Observable

internal object DIProvideContractDetailsModelClosure : (AppModelOutput, Observable<ContractDetails.Event>) -> Pair<Observable<ContractDetails.State>, Observable<AppEvent>> by ::contractDetailsModelImpl
