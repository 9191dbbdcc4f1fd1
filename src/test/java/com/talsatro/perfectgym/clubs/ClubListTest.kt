/*
 * Switches the club map to its list and sets the device location. It then waits until the nearest
 * club is first, and checks the full order of the three clubs. It counts the club list fetches the
 * BackendStub recorded and fires the pull-to-refresh listener directly. The test passes once the
 * count grows. The BackendStub is started once per class and the app's API URL property is set to
 * it before any test runs.
 */
package com.talsatro.perfectgym.clubs

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.awaitValue
import com.talsatro.perfectgym.clubs.map.Map
import com.talsatro.perfectgym.upTo
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import perfectgym.backend.BackendStub

@RunWith(RobolectricTestRunner::class)
class ClubListTest {

    companion object {
        /**
         * Set in the BeforeClass hook; reading it before that throws.
         */
        lateinit var backend: BackendStub

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = BackendStub.start().also { System.setProperty("perfectgym.apiUrl", it.url()) }
        }
    }

    @Test
    fun `the club list shows the nearest club first and pulling it fetches the clubs again`() {
        openMap().mapEvents.accept(Map.Event.ChooseList)
        val clubs = listOf<android.app.Activity>().upTo(Screen.CLUBS)
        locateAt(52.2400, 21.0450)

        val list = clubs.findViewById<RecyclerView>(R.id.clubListViewRecyclerView)
        // Each row's name is its first text starting with "Example"; a row without one throws and
        // the poll runs again.
        awaitValue { list.items(3).map { it.texts().first { name -> name.startsWith("Example") } }.takeIf { it[0] == "Example Fitness Riverside" } }
        assertEquals(listOf("Example Fitness Riverside", "Example Fitness Downtown", "Example Fitness Airport"),
            list.items(3).map { it.texts().first { name -> name.startsWith("Example") } })

        // Baseline taken just before the refresh, so fetches made while the list loaded do not
        // count.
        val fetches = backend.calls().count { it == "GET Clubs/Clubs" }
        // The listener is read from SwipeRefreshLayout's private mListener field and called
        // directly, so no swipe gesture is needed.
        val swipe = clubs.findViewById<SwipeRefreshLayout>(R.id.swipeToRefresh)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Polls the recorded calls until one more club list fetch has been made.
        awaitValue { backend.calls().count { it == "GET Clubs/Clubs" }.takeIf { it > fetches } }
    }
}
