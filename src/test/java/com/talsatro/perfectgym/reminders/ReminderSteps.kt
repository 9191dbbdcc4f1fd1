/*
 * Shared lookups for the reminder tests: the app's AlarmManager and the alarms that Robolectric's
 * shadow records as scheduled, both recomputed on each access.
 */
package com.talsatro.perfectgym.reminders

import android.app.AlarmManager
import android.content.Context
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager

val alarmManager: AlarmManager
    get() = RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE) as AlarmManager

val scheduledAlarms: List<ShadowAlarmManager.ScheduledAlarm>
    get() = shadowOf(alarmManager).scheduledAlarms
