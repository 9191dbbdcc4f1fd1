/*
 * Checks the map's favourites filter under Robolectric. It opens the club map with the location
 * permission granted and waits for the picker to hold three club cards. It then filters to
 * favourites and expects one card naming the Downtown club. Finally it switches to the list view
 * and expects that same single club there.
 */
package com.talsatro.perfectgym.clubs

import androidx.recyclerview.widget.RecyclerView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.awaitValue
import com.talsatro.perfectgym.clubs.map.Map
import com.talsatro.perfectgym.upTo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClubsFilterTest {

    @Test
    fun `the favourites filter leaves the member's favourite club on the map and in the list`() {
        val map = openMap()
        val picker = map.findViewById<RecyclerView>(R.id.clubPickerRecyclerView)
        // takeIf yields null for any count other than 3, so the wait lasts until every club has
        // loaded.
        awaitValue { picker.adapter?.itemCount?.takeIf { it == 3 } }

        assertEquals("Example Fitness Downtown", map.filterFavourites(1).first().texts().last())

        map.mapEvents.accept(Map.Event.ChooseList)
        val list = listOf<android.app.Activity>().upTo(Screen.CLUBS).findViewById<RecyclerView>(R.id.clubListViewRecyclerView)
        awaitValue { list.adapter?.itemCount?.takeIf { it == 1 } }
        // A list row holds several texts, so the first one starting with "Example" is taken as the
        // club name.
        assertEquals("Example Fitness Downtown", list.items().first().texts().first { it.startsWith("Example") })
    }
}
