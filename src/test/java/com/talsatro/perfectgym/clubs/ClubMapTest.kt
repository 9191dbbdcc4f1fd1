/*
 * Opens the club map and checks that it asked for fine location. It sets the device location,
 * waits for the picker's first card to show a distance, and checks its address, distance and name
 * and that there are three cards. Tapping the card must open club details showing that address.
 * Map events for the filter and the list must each open their screen. Each opened screen is read
 * with nextActivity, whose result is checked for its Screen.
 */
package com.talsatro.perfectgym.clubs

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.awaitValue
import com.talsatro.perfectgym.clubs.map.Map
import com.talsatro.perfectgym.nextActivity
import com.talsatro.perfectgym.util.getScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ClubMapTest {

    @Test
    fun `the club map asks for the location, shows the selected club's card and opens it, the filter and the list`() {
        val map = openMap()
        // Reads the permissions of the shadow activity's last request; throws if no request was
        // made.
        assertTrue(ACCESS_FINE_LOCATION in shadowOf(map).lastRequestedPermission.requestedPermissions)
        locateAt(52.1675, 20.9680)

        // the selected club's card (the first club of the stand-in) with its distance from the member
        val picker = map.findViewById<RecyclerView>(R.id.clubPickerRecyclerView)
        // The distance appears only after the location is applied, so the card is polled until
        // that text is present.
        val card = awaitValue { picker.items().first().takeIf { "8.0 km away" in it.texts() } }
        // The texts come in address, distance, name order, as the card's views yield them.
        assertEquals(listOf("ul. Przykładowa 1, Warsaw", "8.0 km away", "Example Fitness Downtown"), card.texts())
        assertEquals(3, picker.adapter!!.itemCount)

        card.performClick()
        // The !! fails the test at once if the tap started no activity.
        val details = nextActivity()!!
        assertEquals(Screen.CLUB_DETAILS, details.getScreen())
        // Details load after the screen opens, so the address view is polled until it holds the
        // street.
        awaitValue { details.findViewById<TextView>(R.id.addressView).text.takeIf { it.contains("Przykładowa") } }

        map.mapEvents.accept(Map.Event.ChooseFilter)
        assertEquals(Screen.CLUBS_FILTER, nextActivity()!!.getScreen())
        map.mapEvents.accept(Map.Event.ChooseList)
        assertEquals(Screen.CLUBS, nextActivity()!!.getScreen())
    }
}
