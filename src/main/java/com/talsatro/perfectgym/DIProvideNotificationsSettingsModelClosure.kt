/*
 * A singleton function object backed by notificationsSettingsModelImpl. It takes app model output
 * and NotificationsSettings events and returns their state stream paired with AppEvents.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.profile.settings.notifications.NotificationsSettings
import com.talsatro.perfectgym.profile.settings.notifications.notificationsSettingsModelImpl
import io.reactivex.Observable

internal object DIProvideNotificationsSettingsModelClosure : (AppModelOutput, Observable<NotificationsSettings.Event>) -> Pair<Observable<NotificationsSettings.State>, Observable<AppEvent>> by ::notificationsSettingsModelImpl
