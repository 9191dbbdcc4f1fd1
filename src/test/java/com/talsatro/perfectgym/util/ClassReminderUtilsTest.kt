/*
 * Checks how ClassReminderSettings(active, minutes) maps to a ClassReminderPeriod. Off gives NONE
 * whatever the minutes, 0 and 60 give their own periods, and 2880 gives TWO_DAYS. Offsets not
 * offered, such as 30 or 5000, round up to the next longer period or to the longest.
 */
package com.talsatro.perfectgym.util

import com.talsatro.perfectgym.data.ClassReminderPeriod
import com.talsatro.perfectgym.profile.settings.reminders.ClassReminderSettings
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ClassReminderUtilsTest {

    @Test
    fun `reminder settings map to the period the member chose`() {
        assertEquals(ClassReminderPeriod.NONE, ClassReminderSettings(false, 60).toPeriod())
        assertEquals(ClassReminderPeriod.AT_TIME_OF_EVENT, ClassReminderSettings(true, 0).toPeriod())
        assertEquals(ClassReminderPeriod.ONE_HOUR, ClassReminderSettings(true, 60).toPeriod())
        assertEquals(ClassReminderPeriod.TWO_DAYS, ClassReminderSettings(true, 2880).toPeriod())
    }

    @Test
    fun `an offset the app doesn't offer falls to the next longer period, or the longest`() {
        assertEquals(ClassReminderPeriod.ONE_HOUR, ClassReminderSettings(true, 30).toPeriod())
        assertEquals(ClassReminderPeriod.TWO_DAYS, ClassReminderSettings(true, 5000).toPeriod())
    }
}
