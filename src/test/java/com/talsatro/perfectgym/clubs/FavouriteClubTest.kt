/*
 * Runs the favourite toggle against a backend stub that is started once for the class and whose
 * URL is put in the perfectgym.apiUrl system property. The test opens the club list, sets the
 * device position and waits for the Riverside club to be the first row, then opens its details. It
 * adds the club to favourites through the options menu and removes it again, checking the
 * backend's favouriteClubs rows and the menu title after each step. It ends by checking that the
 * map filter and the list show only the Downtown club.
 */
package com.talsatro.perfectgym.clubs

import androidx.recyclerview.widget.RecyclerView
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.awaitValue
import com.talsatro.perfectgym.clubs.map.Map
import com.talsatro.perfectgym.nextActivity
import com.talsatro.perfectgym.upTo
import com.talsatro.perfectgym.util.getScreen
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import perfectgym.backend.BackendStub

@RunWith(RobolectricTestRunner::class)
class FavouriteClubTest {

    companion object {
        lateinit var backend: BackendStub

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = BackendStub.start().also { System.setProperty("perfectgym.apiUrl", it.url()) }
        }
    }

    /**
     * A club counts as favourite when any favouriteClubs row has its clubId and isDeleted is not
     * true, so a missing or null flag still counts. clubId is cast to Number and widened to Long,
     * so an Int or a Long value both match.
     */
    private fun isFavouriteInBackend(clubId: Long) =
        backend.rows("favouriteClubs").any { (it["clubId"] as Number).toLong() == clubId && it["isDeleted"] != true }

    @Test
    fun `a member adds the nearest club to the favourites and takes it off again`() {
        val map = openMap()
        map.mapEvents.accept(Map.Event.ChooseList)
        val list = listOf<android.app.Activity>().upTo(Screen.CLUBS).findViewById<RecyclerView>(R.id.clubListViewRecyclerView)
        locateAt(52.2400, 21.0450)
        // items(3) waits for three rows, and the outer wait repeats until the first of them names
        // Riverside; its clubItem view is then tapped.
        awaitValue { list.items(3).first().takeIf { "Example Fitness Riverside" in it.texts() } }.findViewById<android.view.View>(R.id.clubItem).performClick()
        val details = nextActivity()!!
        assertEquals(Screen.CLUB_DETAILS, details.getScreen())

        val menu = shadowOf(details)
        // invalidateOptionsMenu rebuilds the menu so that the title read here follows the current
        // favourite state.
        fun favouriteTitle() = details.run { invalidateOptionsMenu(); menu.optionsMenu.findItem(R.id.set_favourite_action).title.toString() }
        awaitValue { favouriteTitle().takeIf { it == DI.translate(R.string.android_add_to_favourites) } }
        menu.clickMenuItem(R.id.set_favourite_action)
        // takeIf { it } turns false into null, so the wait lasts until the stub holds club 2 as a
        // favourite.
        awaitValue { isFavouriteInBackend(2).takeIf { it } }

        awaitValue { favouriteTitle().takeIf { it == DI.translate(R.string.android_remove_from_favourites) } }
        menu.clickMenuItem(R.id.set_favourite_action)
        awaitValue { (!isFavouriteInBackend(2)).takeIf { it } }
        awaitValue { favouriteTitle().takeIf { it == DI.translate(R.string.android_add_to_favourites) } }

        // Club 2 has just been removed, so the filter is expected to leave only the Downtown club,
        // which this test never toggled.
        assertEquals(listOf("Example Fitness Downtown"), map.filterFavourites(1).map { it.texts().last() })
        map.mapEvents.accept(Map.Event.ChooseList)
        val favourites = listOf<android.app.Activity>().upTo(Screen.CLUBS).findViewById<RecyclerView>(R.id.clubListViewRecyclerView)
        awaitValue { favourites.adapter?.itemCount?.takeIf { it == 1 } }
        assertEquals("Example Fitness Downtown", favourites.items().first().texts().first { it.startsWith("Example") })
    }
}
