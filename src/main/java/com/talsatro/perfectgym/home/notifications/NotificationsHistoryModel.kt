/*
 * Turns app-level notification data and screen events into a screen state stream and an app event
 * stream. Stored notifications are combined with the current time into display items, then with
 * the busy flag and an unread-count check into Notifications.State. Each screen event is mapped to
 * one AppEvent and the results are merged.
 */
package com.talsatro.perfectgym.home.notifications

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.DataType
import com.talsatro.perfectgym.data.DbPushNotification
import com.talsatro.perfectgym.data.NotificationItem
import com.talsatro.perfectgym.home.notifications.Notifications.Event.ChooseNotification
import com.talsatro.perfectgym.home.notifications.Notifications.Event.MarkAllAsRead
import com.talsatro.perfectgym.home.notifications.Notifications.Event.Refresh
import com.talsatro.perfectgym.util.shareStatesForever
import com.talsatro.perfectgym.util.toNotificationItem
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.rxkotlin.cast
import io.reactivex.rxkotlin.ofType
import org.threeten.bp.Instant

/**
 * Picks the needed streams out of AppModelOutput and delegates, so the implementation works on
 * plain streams alone.
 */
fun notificationsHistoryModel(
        appModelOutput: AppModelOutput,
        eventS: Observable<Notifications.Event>
): Pair<Observable<Notifications.State>, Observable<AppEvent>> =
        notificationsHistoryModelImpl(
                eventS = eventS,
                currentTimeS = appModelOutput.currentTimeOneMinuteS,
                notificationsS = appModelOutput.notifications.notificationsS,
                newNotificationsS = appModelOutput.notifications.newNotificationsS,
                isBusyS = appModelOutput.notifications.isBusyS
        )

fun notificationsHistoryModelImpl(
        eventS: Observable<Notifications.Event>,
        currentTimeS: Observable<Instant>,
        notificationsS: Observable<List<DbPushNotification>>,
        newNotificationsS: Observable<Int>,
        isBusyS: Observable<Boolean>
): Pair<Observable<Notifications.State>, Observable<AppEvent>> {
    // Re-maps the whole list whenever either the stored notifications or the time emits; nothing
    // is emitted until both have emitted at least once.
    val notificationListS = Observable.combineLatest(
            notificationsS,
            currentTimeS,
            BiFunction { notifications: List<DbPushNotification>, time: Instant -> notifications.map { it.toNotificationItem(time) } }
    ).shareStatesForever()

    // The mark-all button is shown only for a positive count: 3 gives true, while 0 gives false.
    val maybeShowMarkAllAsReadButtonS = newNotificationsS
            .map { it > 0 }
            .shareStatesForever()

    // No state is emitted until all three inputs have produced a value, so the screen gets no
    // render call before then.
    val stateS = Observable.combineLatest(
            notificationListS,
            isBusyS,
            maybeShowMarkAllAsReadButtonS,
            Function3 { notificationList: List<NotificationItem>, isBusy: Boolean, isMarkAsReadButtonVisible: Boolean -> Notifications.State(notificationList, isBusy, isMarkAsReadButtonVisible) }
    ).shareStatesForever()

    // Refresh carries DataType.Notifications, and a chosen notification passes its id through
    // unchanged.
    val refreshEventS = eventS.ofType<Refresh>().map { AppEvent.User.Refresh(DataType.Notifications) }
    val chooseNotificationEventS = eventS.ofType<ChooseNotification>().map { AppEvent.User.Notifications.ChooseNotificationDetails(it.id) }
    val markAllAsReadEventS = eventS.ofType<MarkAllAsRead>().map { AppEvent.User.Notifications.MarkAllNotificationsAsRead }
    // The cast widens the merged stream to AppEvent to fit the returned pair.
    val appEventS = Observable.merge(
            refreshEventS,
            chooseNotificationEventS,
            markAllAsReadEventS
    ).cast<AppEvent>()

    return stateS to appEventS
}
