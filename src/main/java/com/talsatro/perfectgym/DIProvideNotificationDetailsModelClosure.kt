/*
 * Delegates to notificationDetailsModel. Invoking it with app model output and NotificationDetails
 * events returns the details state stream paired with an AppEvent stream.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.home.notifications.details.NotificationDetails
import com.talsatro.perfectgym.home.notifications.details.notificationDetailsModel
import io.reactivex.Observable

internal object DIProvideNotificationDetailsModelClosure : (AppModelOutput, Observable<NotificationDetails.Event>) -> Pair<Observable<NotificationDetails.State>, Observable<AppEvent>> by ::notificationDetailsModel
