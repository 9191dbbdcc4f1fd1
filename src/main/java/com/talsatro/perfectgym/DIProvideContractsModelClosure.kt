/*
 * Invoking this object calls contractsModelImpl with app model output and Contracts events and
 * returns the resulting state and AppEvent streams.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.profile.contracts.Contracts
import com.talsatro.perfectgym.profile.contracts.contractsModelImpl
import io.reactivex.Observable

internal object DIProvideContractsModelClosure : (AppModelOutput, Observable<Contracts.Event>) -> Pair<Observable<Contracts.State>, Observable<AppEvent>> by ::contractsModelImpl
