/*
 * Handles a fired reminder alarm. It reads the reminder id from the intent, loads all stored
 * reminders and picks the one with that id. If found, it posts a high-priority notification and
 * then asks ReminderManager to cancel that reminder. Database and ReminderManager are resolved
 * lazily, so DI is touched only on first use. A StartApplication(true) app event is posted on
 * every call.
 */
package com.talsatro.perfectgym.classes.reminder

import android.app.Notification
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.core.app.NotificationCompat
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.DbClassReminder
import com.talsatro.perfectgym.db.PerfectGymDb
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.getCompatColor
import com.talsatro.perfectgym.util.getOptional
import com.talsatro.perfectgym.util.getRedirectToHomeActivityPendingIntent
import com.talsatro.perfectgym.util.log
import com.talsatro.perfectgym.util.put
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

class ClassReminderReceiver : BroadcastReceiver() {

    /**
     * Holds the database subscription made in onReceive.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()
    private val db: PerfectGymDb by lazy { DI.providePerfectGymDb() }
    private val reminderManager: ReminderManager by lazy { DI.provideReminderManager() }

    override fun onReceive(context: Context, intent: Intent) {
        // A missing extra gives -1, which matches only a stored reminder whose id is -1.
        val reminderId = intent.getLongExtra(REMINDER_EXTRAS, -1)

        val disposable = db.loadDbClassReminders()
            .mapToOptionalReminder(reminderId)
            .subscribeBy(
                onError = { log("reminderReceiver error $it") },
                onSuccess = { it.value?.handle(context) }
            )

        disposables += disposable

        // Posted right after subscribing, whether or not a reminder is found.
        DI.provideAppModel().events.put(AppEvent.System.StartApplication(true))
    }

    private fun DbClassReminder.handle(context: Context) {
        // The notification is posted before cancelReminder is called for the same reminder.
        notify(context)
        reminderManager.cancelReminder(this)
    }

    private fun Single<List<DbClassReminder>>.mapToOptionalReminder(
        reminderId: Long
    ): Single<Optional<DbClassReminder?>> {
        // With duplicate ids the first match wins. No match becomes an Optional holding null.
        return map { reminders -> reminders.firstOrNull { it.id == reminderId }.getOptional() }
    }

    private fun DbClassReminder.notify(context: Context) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        // The notification id is the reminder id truncated to Int, so a later notification with
        // the same id replaces the earlier one.
        notificationManager?.notify(id.toInt(), getNotification(context))
    }

    private fun DbClassReminder.getNotification(context: Context): Notification {
        val notificationText = this.getNotificationText()
        // Posted on the "ClassReminders" channel. The same text is the collapsed line and the
        // expanded big text.
        return NotificationCompat.Builder(context.applicationContext, "ClassReminders")
            .setSmallIcon(R.mipmap.ic_launcher)
            .setLargeIcon(context.getBitmap())
            .setContentTitle(DI.translate(R.string.android_class_reminder_notification_title))
            .setContentText(notificationText)
            .setStyle(NotificationCompat.BigTextStyle().bigText(notificationText))
            .setLights(context.getCompatColor(R.color.colorAccent), 200, 200)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(context.getRedirectToHomeActivityPendingIntent())
            .build()
    }

    /**
     * Decodes the launcher icon again for each notification.
     */
    private fun Context.getBitmap(): Bitmap =
        BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)

    companion object {
        const val REMINDER_EXTRAS = "ClassReminderReceiver.REMINDER_EXTRAS"
    }
}
