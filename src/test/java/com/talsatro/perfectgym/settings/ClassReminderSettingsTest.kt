/*
 * Opens class-reminder settings from the profile's settings; a dialog raised on opening leads
 * through its confirm button to the system's exact-alarm request page. The test then taps the
 * fifth period row and saves. It waits for the club API's notification settings to hold 15 minutes
 * before class.
 */
package com.talsatro.perfectgym.settings

import android.provider.Settings
import androidx.recyclerview.widget.RecyclerView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.awaitValue
import com.talsatro.perfectgym.profile.Backend
import com.talsatro.perfectgym.profile.clickInNewDialog
import com.talsatro.perfectgym.profile.nextIntent
import com.talsatro.perfectgym.profile.open
import com.talsatro.perfectgym.profile.openProfile
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClassReminderSettingsTest {

    @Test
    fun `the reminder period is saved and the exact-alarm settings open where the permission is missing`() {
        val settings = openProfile().open(R.id.settingsSection)
        lateinit var screen: android.app.Activity
        // The screen is opened inside the block, so the dialog it raises is the new one whose
        // confirm button gets clicked.
        clickInNewDialog(R.id.confirmButton) { screen = settings.open(R.id.classRemindersSection) }
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, nextIntent().action)

        val recycler = screen.findViewById<RecyclerView>(R.id.remindersRecycler)
        // getOrNull(4) stays null until at least five rows are laid out, which keeps the await
        // going.
        val row = awaitValue { (0 until recycler.childCount).map(recycler::getChildAt).getOrNull(4) }
        row.performClick()
        screen.findViewById<android.view.View>(R.id.reminderSettingsSaveButton).performClick()
        awaitValue { Backend.row("notificationSettings").takeIf { (it["minutesBeforeClassReminderConfiguration"] as? Number)?.toInt() == 15 } }
    }

    companion object {
        @BeforeClass @JvmStatic fun backend() { Backend.stub }
    }
}
