/*
 * Signs in with exact alarms allowed and records when the single class-reminder alarm fires. Then,
 * for each of three broadcasts (boot completed, quick-boot power-on and exact-alarm permission
 * change), it cancels every alarm and sends the broadcast. It expects the same single alarm at the
 * same time again each round.
 */
package com.talsatro.perfectgym.reminders

import android.app.AlarmManager
import android.content.Intent
import com.talsatro.perfectgym.awaitValue
import com.talsatro.perfectgym.idleMain
import com.talsatro.perfectgym.signIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowAlarmManager

@RunWith(RobolectricTestRunner::class)
class BootReceiverTest {

    @Test
    fun `after a reboot or a new exact-alarm permission the class reminders get their alarms again`() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        signIn()
        val triggerAt = awaitValue { scheduledAlarms.singleOrNull() }.triggerAtMs

        for (action in listOf(Intent.ACTION_BOOT_COMPLETED, "android.intent.action.QUICKBOOT_POWERON", AlarmManager.ACTION_SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED)) {
            // Clearing the alarms first means any alarm seen afterwards was set in answer to the
            // broadcast.
            scheduledAlarms.forEach { alarmManager.cancel(it.operation!!) }
            idleMain()
            RuntimeEnvironment.getApplication().sendBroadcast(Intent(action))
            assertEquals(triggerAt, awaitValue { scheduledAlarms.singleOrNull() }.triggerAtMs)
        }
    }
}
