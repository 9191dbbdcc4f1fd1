/*
 * A singleton function object backed by integrationsModelImpl, turning app model output and
 * Integrations events into Integrations state and AppEvent streams.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.profile.integrations.Integrations
import com.talsatro.perfectgym.profile.integrations.integrationsModelImpl
import io.reactivex.Observable

internal object DIProvideIntegrationsModelClosure : (AppModelOutput, Observable<Integrations.Event>) -> Pair<Observable<Integrations.State>, Observable<AppEvent>> by ::integrationsModelImpl
