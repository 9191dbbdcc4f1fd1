/*
 * Singleton function whose every call runs welcomeModelImpl on the app model output and welcome
 * events, returning welcome states paired with app events.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.welcome.Welcome
import com.talsatro.perfectgym.welcome.welcomeModelImpl
import io.reactivex.Observable

internal object DIProvideWelcomeModelClosure : (AppModelOutput, Observable<Welcome.Event>) -> Pair<Observable<Welcome.State>, Observable<AppEvent>> by ::welcomeModelImpl
