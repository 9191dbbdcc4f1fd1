/*
 * Signs in and clicks the facility booking tile and then the family booking tile on the home
 * screen. After each click it checks that the next started activity's data URI holds the matching
 * links path for account 1. The tiles are private fields of HomeTileHolder, read by reflection
 * through the tile helper. Each click is followed by idling the main looper before the started
 * intent is taken.
 */
package com.talsatro.perfectgym.classes

import android.view.View
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.awaitValue
import com.talsatro.perfectgym.idleMain
import com.talsatro.perfectgym.signIn
import com.talsatro.perfectgym.upTo
import com.talsatro.perfectgym.widget.HomeTileHolder
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BookingLinksTest {

    // The home tile shown for this tile layout (its views carry no id of their own).
    private fun HomeTileHolder.tile(field: String): View =
        HomeTileHolder::class.java.getDeclaredField(field).apply { isAccessible = true }.get(this) as View

    @Test
    fun `the facility and family booking tiles open the booking pages the club API links`() {
        val home = signIn().upTo(Screen.HOME)
        val tiles = home.findViewById<HomeTileHolder>(R.id.homeTileHolder)
        // The shadow application queues every started intent, and nextStartedActivity removes them
        // in order, so the second read sees only the family tile's intent.
        val app = shadowOf(RuntimeEnvironment.getApplication())

        awaitValue { tiles.tile("facilityBookingTile").takeIf { it.isShown } }.performClick()
        idleMain()
        val facility = awaitValue { app.nextStartedActivity }
        // The data string is also the assertion message, so a mismatch prints the link that was
        // actually opened.
        assertTrue(facility.dataString, facility.dataString!!.contains("/links/facility-booking?accountId=1"))

        awaitValue { tiles.tile("familyBookingTile").takeIf { it.isShown } }.performClick()
        idleMain()
        val family = awaitValue { app.nextStartedActivity }
        assertTrue(family.dataString, family.dataString!!.contains("/links/family-booking?accountId=1"))
    }
}
