/*
 * Invoking this object calls integrationDetailsModelImpl with app model output and
 * IntegrationDetails events and returns the resulting pair of state and AppEvent streams.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.profile.integrations.details.IntegrationDetails
import com.talsatro.perfectgym.profile.integrations.details.integrationDetailsModelImpl
import io.reactivex.Observable

internal object DIProvideIntegrationDetailsModelClosure : (AppModelOutput, Observable<IntegrationDetails.Event>) -> Pair<Observable<IntegrationDetails.State>, Observable<AppEvent>> by ::integrationDetailsModelImpl
