/*
 * Bundles four RxJava streams: the notification list, an optional selected notification, a busy
 * flag and a count of new notifications.
 */
package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.util.Optional
import io.reactivex.Observable

data class NotificationsAppOutput(val notificationsS: Observable<List<DbPushNotification>>,
                                  val selectedNotificationS: Observable<Optional<DbPushNotification>>,
                                  val isBusyS: Observable<Boolean>,
                                  val newNotificationsS: Observable<Int>)
