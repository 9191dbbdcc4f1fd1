/*
 * Reports exact-alarm permission from the system AlarmManager, wrapped in a Single, with orFalse
 * applied when the service is unavailable.
 */
package com.talsatro.perfectgym.util

import android.app.AlarmManager
import android.content.Context
import io.reactivex.Single

class AlarmUtilsImpl(private val context: Context) : AlarmUtils {
    private val alarmManager: AlarmManager? by lazy { context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager }

    /**
     * Single.just reads the permission when this method runs, not when the Single is subscribed.
     */
    override fun isSetExactAlarmPermissionGranted(): Single<Boolean> =
        Single.just(alarmManager?.isSetExactAlarmsPermissionGranted().orFalse())
}
