/*
 * On Android 12 (API 31) and above, opens the system screen for allowing exact alarms from
 * currentActivity; on older versions it does nothing.
 */
package com.talsatro.perfectgym.util

import android.content.Intent
import android.os.Build
import android.provider.Settings

object AlarmSettingsOpener : () -> Unit {
    override fun invoke() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            currentActivity?.startActivity(Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM))
        }
    }
}
