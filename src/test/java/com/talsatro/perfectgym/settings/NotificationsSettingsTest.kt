/*
 * Opens notification settings through profile and settings, flips the deals and club switches, and
 * saves. It then waits until the club API's notificationSettings row shows deals on and club off.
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
class NotificationsSettingsTest {

    @Test
    fun `switching deals notifications on and off is saved at the club API`() {
        val screen = openProfile().open(R.id.settingsSection).open(R.id.notificationsSection)
        val deals = screen.findViewById<com.talsatro.perfectgym.widget.ItemCheckable>(R.id.notificationsSettingsDeals)
        val club = screen.findViewById<com.talsatro.perfectgym.widget.ItemCheckable>(R.id.notificationsSettingsClub)
        // Waiting for the club switch to read checked means the stored settings are on screen
        // before the clicks flip them.
        awaitValue { club.isChecked.takeIf { it } }
        deals.performClick()
        club.performClick()
        screen.findViewById<android.view.View>(R.id.notificationsSettingsSaveButton).performClick()
        awaitValue {
            Backend.row("notificationSettings")
                .takeIf { it["isDealsAndOffersNotificationsActive"] == true && it["isClubNotificationsActive"] == false }
        }
    }

    companion object {
        @BeforeClass @JvmStatic fun backend() { Backend.stub }
    }
}
