package com.talsatro.perfectgym.clubs

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.awaitValue
import com.talsatro.perfectgym.clubs.map.Map
import com.talsatro.perfectgym.nextActivity
import com.talsatro.perfectgym.upTo
import com.talsatro.perfectgym.util.getScreen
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
        awaitValue { picker.adapter?.itemCount?.takeIf { it == 3 } }

        map.mapEvents.accept(Map.Event.ChooseFilter)
        val filter = nextActivity()!!
        assertEquals(Screen.CLUBS_FILTER, filter.getScreen())
        filter.findViewById<View>(R.id.clubsFilterFavouriteClubs).performClick()
        awaitValue { picker.adapter?.itemCount?.takeIf { it == 1 } }
        filter.onBackPressed()
        assertEquals("Example Fitness Downtown", picker.items().first().texts().last())

        map.mapEvents.accept(Map.Event.ChooseList)
        val list = listOf<android.app.Activity>().upTo(Screen.CLUBS).findViewById<RecyclerView>(R.id.clubListViewRecyclerView)
        awaitValue { list.adapter?.itemCount?.takeIf { it == 1 } }
        assertEquals("Example Fitness Downtown", list.items().first().texts().first { it.startsWith("Example") })
    }
}
