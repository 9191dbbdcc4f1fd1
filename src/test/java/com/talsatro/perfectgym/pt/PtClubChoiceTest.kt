/*
 * Checks the trainer list of the PT screen. The list first shows the member's club, Example
 * Fitness Downtown, with two trainers. A search for "marek" narrows it to Marek K., and clearing
 * the search brings both back. Choosing Airport in the club filter screen closes that screen,
 * renames the club and leaves Tomasz Z. as the only trainer.
 */
package com.talsatro.perfectgym.pt

import android.widget.TextView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.awaitValue
import com.talsatro.perfectgym.nextActivity
import com.talsatro.perfectgym.util.getScreen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PtClubChoiceTest {

    @Test
    fun `the trainers of the member's club are searched by name, and another club chosen for PT shows its trainers`() {
        val trainers = openFromHomePtTile(booked = false)
        val clubName = trainers.findViewById<TextView>(R.id.trainersClubName)
        // Waits for the member's own club name before the list is checked.
        awaitValue { clubName.text.toString().takeIf { it == "Example Fitness Downtown" } }
        val list = trainers.list(R.id.trainersList)
        list.awaitItems(2)

        val search = trainers.findViewById<android.widget.SearchView>(R.id.trainersSearchView)
        // Filters without submitting; a false second argument only sets the query text.
        search.setQuery("marek", false)
        // Each item's first text is the trainer's name, and only Marek K. may remain.
        awaitValue { list.awaitItems(1).map { it.texts().first() }.takeIf { it == listOf("Marek K.") } }
        // An empty query brings back both trainers.
        search.setQuery("", false)
        list.awaitItems(2)

        clubName.performClick()
        val filter = nextActivity()!!
        assertEquals(Screen.PT_TRAINERS_FILTER, filter.getScreen())
        filter.list(R.id.clubListViewRecyclerView).awaitItems(3).first { "Example Fitness Airport" in it.texts() }
            .findViewById<android.view.View>(R.id.clubItem).performClick()

        // Picking a club finishes the filter screen and returns to the trainers.
        awaitValue { filter.isFinishing.takeIf { it } }
        awaitValue { clubName.text.toString().takeIf { it == "Example Fitness Airport" } }
        // Waits until exactly one trainer item is shown for the new club.
        val shown = awaitValue { trainers.list(R.id.trainersList).awaitItems(1).map { it.texts() }.takeIf { it.size == 1 } }
        assertEquals("Tomasz Z.", shown.single().first())
    }
}
