/*
 * Builds the details state from the currently selected push notification and the clock, and emits
 * a new state whenever either changes. No app events are produced. The public entry pulls both
 * streams from the app model output and passes them to the implementation, which takes them as
 * parameters.
 */
package com.talsatro.perfectgym.home.notifications.details

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.DbPushNotification
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.getOptional
import com.talsatro.perfectgym.util.shareStatesForever
import com.talsatro.perfectgym.util.toNotificationItem
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import org.threeten.bp.Instant

internal fun notificationDetailsModel(
    appModelOutput: AppModelOutput,
    eventS: Observable<NotificationDetails.Event>
): Pair<Observable<NotificationDetails.State>, Observable<AppEvent>> {
    return notificationDetailsModelImpl(
        eventS,
        appModelOutput.currentTimeOneMinuteS,
        appModelOutput.notifications.selectedNotificationS
    )
}

internal fun notificationDetailsModelImpl(
    eventS: Observable<NotificationDetails.Event>,
    currentTimeS: Observable<Instant>,
    notificationS: Observable<Optional<DbPushNotification>>
): Pair<Observable<NotificationDetails.State>, Observable<AppEvent>> {

    val states = Observables
        .combineLatest(notificationS, currentTimeS) { (selectedNotification), currentTime ->
            selectedNotification?.toNotificationItem(currentTime).getOptional()
        }.map { notification ->
            NotificationDetails.State(notification.value)
        }.shareStatesForever()

    return states to Observable.never()
}
