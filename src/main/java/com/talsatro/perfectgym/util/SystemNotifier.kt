/*
 * Posts Android system notifications for each Notifier call, building them from a Payload.
 * Text-only calls go straight to showNotification. Image calls first fetch a bitmap through Glide
 * on the io scheduler, then post the notification with that bitmap as the large icon. Both paths
 * deliver results on the main thread, show a toast with the error message on failure, and add
 * their subscriptions to one shared CompositeDisposable.
 */
package com.talsatro.perfectgym.util

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import androidx.core.app.NotificationCompat
import com.bumptech.glide.RequestBuilder
import com.talsatro.perfectgym.R
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class SystemNotifier(
        private val appContext: Context
) : Notifier {

    /**
     * Collects every subscription started by showNotification and showNotificationWithLargeIcon.
     */
    private val disposables = CompositeDisposable()

    override fun invoke(message: String) =
            showNotification(Payload(message = message))

    override fun invoke(message: String, title: String) =
            showNotification(Payload(title = title, message = message))

    override fun invoke(message: String, title: String, imageUrl: String) =
            showNotificationWithLargeIcon(Payload(title = title, message = message)) { load(imageUrl) }

    /**
     * The same resource id serves as both the small icon and the bitmap loaded for the large icon.
     */
    override fun invoke(message: String, title: String, imageRes: Int) =
            showNotificationWithLargeIcon(Payload(title = title, message = message, iconRes = imageRes)) { load(imageRes) }

    // Glide's blocking load runs on io, and its failure reaches onError like the notification's own
    private fun showNotificationWithLargeIcon(payload: Payload, request: RequestBuilder<Bitmap>.() -> RequestBuilder<Bitmap>) {
        // The request lambda is applied to the asBitmap builder inside glideLoad; on success the
        // payload is copied so only largeIcon changes.
        Single.fromCallable { glideLoad(request) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = { appContext.showToast(it.message ?: return@subscribeBy) },
                        onSuccess = { showNotification(payload.copy(largeIcon = it)) }
                )
                .addTo(disposables)
    }

    /**
     * Defaults let each invoke overload fill in only the fields it has, such as the message-only
     * call leaving the title empty.
     */
    data class Payload(
            val title: String = "",
            val message: String = "",
            val iconRes: Int = R.drawable.notification_icon,
            val largeIcon: Bitmap? = null,
            val channelId: String = "PushNotifications"
    )

    /**
     * Building the Notification inside map means any exception from the builder reaches onError
     * and becomes a toast; a null message skips the toast. The id is the title's hash, so
     * notifications with equal titles replace each other, such as every untitled one sharing the
     * id of "" (0). If the service is not a NotificationManager, nothing is posted.
     */
    private fun showNotification(payload: Payload) {
        Single.just(payload)
                .map { it.toNotification() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = { appContext.showToast(it.message ?: return@subscribeBy) },
                        onSuccess = {
                            (appContext.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)
                                    ?.notify(payload.title.hashCode(), it)
                        }
                )
                .addTo(disposables)
    }

    /**
     * BigTextStyle shows the whole message when expanded, the lights blink 200 ms on and off, and
     * the notification is dismissed when tapped.
     */
    private fun Payload.toNotification(): Notification {
        return NotificationCompat.Builder(appContext, "PushNotifications")
                .setSmallIcon(iconRes)
                .apply { if (largeIcon != null) setLargeIcon(largeIcon) }
                .setContentTitle(title)
                .setColor(appContext.getCompatColor(R.color.colorSecondaryAccent))
                .setContentText(message)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_REMINDER)
                .setStyle(NotificationCompat.BigTextStyle().bigText(message))
                .setLights(appContext.getCompatColor(R.color.colorAccent), 200, 200)
                .setAutoCancel(true)
                .setContentIntent(appContext.getRedirectToHomeActivityPendingIntent())
                .build()
    }

    /**
     * submit().get() blocks the calling thread until the bitmap is ready or throws, which is why
     * its only caller subscribes on Schedulers.io.
     */
    private val glideLoad = { request: RequestBuilder<Bitmap>.() -> RequestBuilder<Bitmap> ->
        GlideApp.with(appContext)
                .asBitmap()
                .request()
                .submit()
                .get()
    }
}
