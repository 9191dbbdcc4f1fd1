/*
 * Feeds push messages to the messaging service and checks what each one leads to. The first
 * message is a notification message, shown on the PushNotifications channel with its title and
 * text. A message naming the ClassDetails screen and a stored class booking's id opens class
 * details. A new-remote-accounts message makes the app call a RemoteAccounts endpoint. A tapped
 * notification, passed to the splash screen as extras, opens the class details too.
 */
package com.talsatro.perfectgym.push

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.content.Context
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.awaitValue
import com.talsatro.perfectgym.nextActivity
import com.talsatro.perfectgym.services.PerfectGymFirebaseMessagingService
import com.talsatro.perfectgym.signIn
import com.talsatro.perfectgym.splash.SplashActivity
import com.talsatro.perfectgym.upTo
import com.talsatro.perfectgym.util.getScreen
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class PushMessageTest {

    // Firebase delivers messages on its own thread
    private fun receive(vararg extras: Pair<String, String>) {
        // A fresh service is created for each message.
        val service = Robolectric.buildService(PerfectGymFirebaseMessagingService::class.java).create().get()
        // Each pair becomes a string extra of the message bundle.
        val bundle = Bundle().apply { extras.forEach { (key, value) -> putString(key, value) } }
        var error: Throwable? = null
        // Any failure on the delivering thread is kept, and join waits for the thread to end.
        thread { runCatching { service.onMessageReceived(RemoteMessage(bundle)) }.onFailure { error = it } }.join()
        // Rethrows the kept failure on the test thread, so a crash in delivery fails the test.
        error?.let { throw it }
    }

    @Test
    fun `a push shows as a notification, a class push or its tapped notification opens the class and a new-account push syncs`() {
        signIn()
        // The keys in the notification form carry the title and body shown below.
        receive("gcm.n.e" to "1", "gcm.n.title" to "Yoga moved", "gcm.n.body" to "Yoga Flow starts at 08:00 tomorrow.")
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val shown = awaitValue { notifications.allNotifications.singleOrNull() }
        // Notifications go to the app's PushNotifications channel.
        assertEquals("PushNotifications", shown.channelId)
        assertEquals("Yoga Flow starts at 08:00 tomorrow.", shown.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
        assertEquals("Yoga moved", shown.extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString())

        // The class of a booking the app has stored gives a real id for the screen push.
        val classId = awaitValue { DI.providePerfectGymDb().loadDbClassBookings().blockingGet().firstOrNull() }.classesId
        receive("businessObjectScreenIdentifier" to "ClassDetails", "businessObjectId" to "$classId")
        // The push alone opens class details, with no tap needed.
        assertEquals(Screen.CLASSES_DETAILS, nextActivity()!!.getScreen())

        // Counts calls so far, so only calls made after the push are searched.
        val callsBefore = Backend.stub.calls().size
        receive("NewRemoteAccountsCount" to "1")
        // Waits for a call to a RemoteAccounts endpoint among the new calls.
        awaitValue { Backend.stub.calls().drop(callsBefore).firstOrNull { it.contains("RemoteAccounts") } }

        // A tapped system notification starts the app with the push's data as extras
        val tapped = Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
            .putExtra("businessObjectScreenIdentifier", "ClassDetails").putExtra("businessObjectId", "$classId")
        // The splash screen is taken through its start and then moved to the background.
        Robolectric.buildActivity(SplashActivity::class.java, tapped).setup().pause().stop()
        // Waits for the class details screen that the extras lead to.
        emptyList<Activity>().upTo(Screen.CLASSES_DETAILS)
    }

    companion object {
        @BeforeClass @JvmStatic fun backend() { Backend.stub }
    }
}
