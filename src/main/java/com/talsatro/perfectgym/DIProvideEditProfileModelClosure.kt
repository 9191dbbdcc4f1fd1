/*
 * A singleton function object whose invoke is editProfileModelImpl, mapping app model output and
 * EditProfile events to state and AppEvent streams.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.profile.edit.EditProfile
import com.talsatro.perfectgym.profile.edit.editProfileModelImpl
import io.reactivex.Observable

internal object DIProvideEditProfileModelClosure : (AppModelOutput, Observable<EditProfile.Event>) -> Pair<Observable<EditProfile.State>, Observable<AppEvent>> by ::editProfileModelImpl
