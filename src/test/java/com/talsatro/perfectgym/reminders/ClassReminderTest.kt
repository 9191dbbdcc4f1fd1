/*
 * Runs end to end with exact alarms allowed: after sign-in, exactly one alarm is scheduled, tied
 * to the single stored class reminder for the member's one uncanceled booking. Firing the alarm
 * must post one notification on the ClassReminders channel whose tap opens HomeActivity, and must
 * leave no alarm scheduled.
 */
package com.talsatro.perfectgym.reminders

import android.app.NotificationManager
import android.content.Context
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.awaitValue
import com.talsatro.perfectgym.home.HomeActivity
import com.talsatro.perfectgym.signIn
import com.talsatro.perfectgym.util.toInstant
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager

@RunWith(RobolectricTestRunner::class)
class ClassReminderTest {

    @Test
    fun `a booked class gets an alarm an hour before it, which shows the class reminder that opens home`() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        signIn()
        val alarm = awaitValue { scheduledAlarms.singleOrNull() }
        val booking = DI.providePerfectGymDb().loadDbClassBookings().blockingGet().single { !it.isCanceled }
        val reminder = DI.providePerfectGymDb().loadDbClassReminders().blockingGet().single()
        // A reminder carries the id of the booking it belongs to.
        assertEquals(booking.id, reminder.id)
        // 3600 seconds: the alarm is due one hour before the class starts.
        assertEquals(reminder.startTime.toInstant().minusSeconds(3600).toEpochMilli(), alarm.triggerAtMs)

        // send() fires the PendingIntent as the system would once the alarm time is reached.
        alarm.operation!!.send()
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val shown = awaitValue { notifications.allNotifications.singleOrNull() }
        assertEquals("ClassReminders", shown.channelId)
        assertEquals(HomeActivity::class.java.name, shadowOf(shown.contentIntent).savedIntent.component!!.className)
        awaitValue { scheduledAlarms.isEmpty().takeIf { it } }
    }
}
