/*
 * Invoking this object runs notificationsHistoryModel on app model output and Notifications
 * events, returning a Notifications state stream and an AppEvent stream.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.home.notifications.Notifications
import com.talsatro.perfectgym.home.notifications.notificationsHistoryModel
import io.reactivex.Observable

internal object DIProvideNotificationsHistoryModelClosure : (AppModelOutput, Observable<Notifications.Event>) -> Pair<Observable<Notifications.State>, Observable<AppEvent>> by ::notificationsHistoryModel
