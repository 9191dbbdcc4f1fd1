/*
 * Exposes the settings model function as a singleton object; unlike its siblings, its event and
 * state types are top-level types, not nested ones.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.profile.settings.SettingsEvent
import com.talsatro.perfectgym.profile.settings.SettingsScreenState
import com.talsatro.perfectgym.profile.settings.settingsModelImpl
import io.reactivex.Observable

/**
 * Calling it passes the app model output and SettingsEvent stream to settingsModelImpl unchanged.
 */
internal object DIProvideSettingsModelClosure : (AppModelOutput, Observable<SettingsEvent>) -> Pair<Observable<SettingsScreenState>, Observable<AppEvent>> by ::settingsModelImpl
