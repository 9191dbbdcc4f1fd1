/*
 * Opens privacy settings, unticks showing the member in class bookings, and saves. It then waits
 * until the club API's privacySettings row has that flag off while the leaderboard flag stays on.
 */
package com.talsatro.perfectgym.settings

import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.awaitValue
import com.talsatro.perfectgym.profile.Backend
import com.talsatro.perfectgym.profile.open
import com.talsatro.perfectgym.profile.openProfile
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PrivacySettingsTest {

    @Test
    fun `hiding the member from class bookings is saved at the club API`() {
        val screen = openProfile().open(R.id.settingsSection).open(R.id.privacySection)
        val classBookings = screen.findViewById<com.talsatro.perfectgym.widget.ItemCheckable>(R.id.privacySettingsClassBookings)
        // The box is first awaited as ticked, so the click is known to turn it off.
        awaitValue { classBookings.isChecked.takeIf { it } }
        classBookings.performClick()
        screen.findViewById<android.view.View>(R.id.privacySettingsSaveButton).performClick()
        awaitValue {
            // Checking the untouched leaderboard flag shows that saving leaves the other settings
            // as they were.
            Backend.row("privacySettings")
                .takeIf { it["showUserClassBookings"] == false && it["showUserOnPerfectScoreLeaderboard"] == true }
        }
    }

    companion object {
        @BeforeClass @JvmStatic fun backend() { Backend.stub }
    }
}
