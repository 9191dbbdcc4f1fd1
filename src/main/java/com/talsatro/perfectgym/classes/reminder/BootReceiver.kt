/*
 * On any boot-related broadcast, recreates reminders when exact-alarm permission is granted. It
 * then always posts a StartApplication(true) app event.
 */
package com.talsatro.perfectgym.classes.reminder

import android.app.AlarmManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.util.isSetExactAlarmsPermissionGranted
import com.talsatro.perfectgym.util.orFalse
import com.talsatro.perfectgym.util.put
import org.threeten.bp.Instant

class BootReceiver : BroadcastReceiver() {

    /**
     * Plain boot, locked boot and quick-boot power-on actions all trigger the same handling.
     */
    private val actions = setOf(
        Intent.ACTION_BOOT_COMPLETED,
        "android.intent.action.QUICKBOOT_POWERON",
        "android.intent.action.LOCKED_BOOT_COMPLETED",
        "com.htc.intent.action.QUICKBOOT_POWERON"
    )

    // DI.provideReminderManager() should NOT be called on init, only when necessary action requires reminder recreation

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent or action is not in the set, so the receiver then does nothing.
        if (intent?.action in actions) {
            val alarmManager = context?.getSystemService(Context.ALARM_SERVICE) as? AlarmManager
            val isSetExactAlarmsPermissionGranted = alarmManager?.isSetExactAlarmsPermissionGranted().orFalse()
            if (isSetExactAlarmsPermissionGranted) DI.provideReminderManager().recreateReminders(Instant.now())
            // Posted whether or not reminders were recreated.
            DI.provideAppModel().events.put(AppEvent.System.StartApplication(true))
        }
    }
}
