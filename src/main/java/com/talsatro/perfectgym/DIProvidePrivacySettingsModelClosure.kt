/*
 * Gives the privacy settings model function a named singleton that can stand in wherever the
 * matching function type is required.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.profile.settings.privacy.PrivacySettings
import com.talsatro.perfectgym.profile.settings.privacy.privacySettingsModelImpl
import io.reactivex.Observable

/**
 * The returned pair holds the privacy settings state stream first and the app event stream second.
 */
internal object DIProvidePrivacySettingsModelClosure : (AppModelOutput, Observable<PrivacySettings.Event>) -> Pair<Observable<PrivacySettings.State>, Observable<AppEvent>> by ::privacySettingsModelImpl
