/*
 * Schedules and cancels class reminder alarms through the system AlarmManager. Both operations
 * build the same broadcast PendingIntent for ClassReminderReceiver, using the reminder id as the
 * request code and as an extra, so a cancel finds the alarm that an earlier set created. If the
 * alarm service cannot be obtained, both calls do nothing.
 */
package com.talsatro.perfectgym.classes.reminder

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.talsatro.perfectgym.data.DbClassReminder
import com.talsatro.perfectgym.util.getAlarmTime
import com.talsatro.perfectgym.util.isSetExactAlarmsPermissionGranted

class ReminderSystemUtilsImpl(private val context: Context) : ReminderSystemUtils {

    private val alarmManager: AlarmManager? by lazy {
        context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager
    }

    override fun setAlarm(reminder: DbClassReminder) {
        alarmManager?.let { alarmManager ->
            // Do not create alarm if this permission is not granted
            if (!alarmManager.isSetExactAlarmsPermissionGranted()) return

            val pendingIntent = getNotificationPendingIntent(reminder)
            // Fires at the reminder's wall-clock time and wakes the device, even in idle mode.
            alarmManager.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                reminder.getAlarmTime(),
                pendingIntent
            )
        }
    }

    override fun cancelAlarm(reminder: DbClassReminder) {
        alarmManager?.let { alarmManager ->
            val pendingIntent = getNotificationPendingIntent(reminder)
            alarmManager.cancel(pendingIntent)
            // Also invalidates the PendingIntent token itself, beyond removing the scheduled
            // alarm.
            pendingIntent.cancel()
        }
    }

    private fun getNotificationPendingIntent(reminder: DbClassReminder): PendingIntent {
        val broadcastIntent =
            Intent(context, ClassReminderReceiver::class.java).putExtra(
                "ClassReminderReceiver.REMINDER_EXTRAS",
                reminder.id
            )
        // FLAG_UPDATE_CURRENT puts the latest extras into an existing PendingIntent that matches
        // on request code and intent.
        return PendingIntent.getBroadcast(
            context,
            reminder.id.toInt(),
            broadcastIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }
}
