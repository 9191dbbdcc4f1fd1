/*
 * Wraps the profile model function in a singleton with the identical function signature.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.profile.Profile
import com.talsatro.perfectgym.profile.profileModelImpl
import io.reactivex.Observable

/**
 * Input is the app model output plus profile events; output pairs profile states with app events.
 */
internal object DIProvideProfileModelClosure : (AppModelOutput, Observable<Profile.Event>) -> Pair<Observable<Profile.State>, Observable<AppEvent>> by ::profileModelImpl
