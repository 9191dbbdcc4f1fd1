/*
 * Turns Firebase Cloud Messaging callbacks into app events published on static relays. A new token
 * is stored in firebaseToken and signalled on refreshS. Each incoming message becomes a
 * FirebasePush event on pushS. Messages that name no target screen are also shown as a system
 * notification. PublishRelay does not replay, so anything sent before a subscriber attaches is
 * lost.
 */
package com.talsatro.perfectgym.services

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.util.SystemNotifier
import com.talsatro.perfectgym.util.put
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

class PerfectGymFirebaseMessagingService : FirebaseMessagingService() {

  override fun onNewToken(token: String) {
    super.onNewToken(token)
    firebaseToken = token
    refreshS.accept(Unit)
  }

  override fun onMessageReceived(remoteMessage: RemoteMessage) {
    // The screen comes from businessObjectScreenIdentifier, or else the literal
    // "NewRemoteAccountsCount" when that key exists. For example, data
    // {"NewRemoteAccountsCount":"3"} gives that screen, so no notification is shown.
    val screen = remoteMessage.data["businessObjectScreenIdentifier"]
      ?: "NewRemoteAccountsCount".takeIf { remoteMessage.data["NewRemoteAccountsCount"] != null }
    if (screen == null) showNotification(remoteMessage)

    // A missing or non-numeric count becomes 0, so the flag is true only for values such as "2".
    val count = remoteMessage.data["NewRemoteAccountsCount"].orEmpty().toIntOrNull() ?: 0
    val businessObjectId = remoteMessage.data["businessObjectId"]?.toIntOrNull()
    pushS.put(AppEvent.System.FirebasePush(remoteMessage.notification?.body, screen, businessObjectId, count > 0))
  }

  private fun showNotification(remoteMessage: RemoteMessage) {
    val title = remoteMessage.notification?.title.orEmpty()
    val body = remoteMessage.notification?.body.orEmpty()
    if (title.isBlank() && body.isBlank()) return
    SystemNotifier(DI.provideApplication())(body, title, R.drawable.notification_icon)
  }

  companion object {
    var firebaseToken: String? = null
    val pushS: Relay<AppEvent.System.FirebasePush> = PublishRelay.create()
    val refreshS: Relay<Unit> = PublishRelay.create()
  }
}
