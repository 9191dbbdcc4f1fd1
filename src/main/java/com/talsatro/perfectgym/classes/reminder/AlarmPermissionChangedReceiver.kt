/*
 * Recreates all reminders from the current instant when the system reports an exact-alarm
 * permission change and exact alarms can now be scheduled.
 */
package com.talsatro.perfectgym.classes.reminder

import android.app.AlarmManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.util.orFalse
import org.threeten.bp.Instant

class AlarmPermissionChangedReceiver : BroadcastReceiver() {

    // DI.provideReminderManager() should NOT be called on init, only when necessary action requires reminder recreation

    override fun onReceive(context: Context?, intent: Intent?) {
        // The broadcast and canScheduleExactAlarms exist only from API 31 (S), so older devices
        // return here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return
        if (intent?.action != AlarmManager.ACTION_SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED) return

        val alarmManager = context?.getSystemService(Context.ALARM_SERVICE) as? AlarmManager
        // If the permission was revoked, or context or manager is null, nothing is recreated.
        if (alarmManager?.canScheduleExactAlarms().orFalse()) DI.provideReminderManager().recreateReminders(Instant.now())
    }
}
