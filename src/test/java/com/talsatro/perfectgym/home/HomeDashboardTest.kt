/*
 * Checks that the signed-in home dashboard fills each of its cards from the backend's data, and
 * that a pull-to-refresh makes a fresh who's-in request. Each card is awaited on its own because
 * they load asynchronously. For the refresh, the backend stub's call log is measured before the
 * pull, so only requests made after it are searched.
 */
package com.talsatro.perfectgym.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.awaitValue
import com.talsatro.perfectgym.push.Backend
import com.talsatro.perfectgym.signIn
import com.talsatro.perfectgym.upTo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeDashboardTest {

    @Test
    fun `the dashboard shows the member's PT, goal, home club, classes to rate, Perfect Score, referrals and feature tiles, and refreshes`() {
        val home = signIn().upTo(Screen.HOME)
        // A generic view lookup; text() turns a TextView's current text into a String for equality
        // checks.
        fun <T : View> view(id: Int) = home.findViewById<T>(id)
        fun text(id: Int) = view<TextView>(id).text.toString()

        // These fixed values have to match what the backend serves for the signed-in member.
        awaitValue { text(R.id.homeClubName).takeIf { it == "Example Fitness Downtown" } }
        // the who's-in count is fetched once the ClubWhoIsIn feature is known, before any pull
        awaitValue { text(R.id.peopleValue).takeIf { it.startsWith("37 / 120") } }
        // Before data arrives the adapter may be null; the safe calls then yield null, so the wait
        // continues instead of failing.
        awaitValue { view<RecyclerView>(R.id.upcomingPtRecycler).adapter?.itemCount?.takeIf { it == 1 } }
        awaitValue { view<View>(R.id.homeGoalGauge).takeIf { it.isShown } }
        // The points text and the card's visibility must both hold in the same poll.
        awaitValue { text(R.id.homePerfectScorePoints).takeIf { it == "240" && view<View>(R.id.homePerfectScore).isShown } }
        awaitValue { view<View>(R.id.homeClassesRating).takeIf { it.isShown } }
        assertTrue(view<View>(R.id.referralsTile).isShown)
        val tiles = view<ViewGroup>(R.id.homeTileHolder)
        val rows = listOf(R.id.homeTileHolderFirstRow, R.id.homeTileHolderSecondRow, R.id.homeTileHolderThirdRow)
        // One tile in the first row and two each in the other rows; FeatureTilesTest clicks tiles
        // at these positions.
        assertEquals(listOf(1, 2, 2), rows.map { tiles.findViewById<ViewGroup>(it).childCount })

        // Snapshot of the call count, so the search below skips the who's-in call already made on
        // first load.
        val callsBefore = Backend.stub.calls().size
        val refresh = view<SwipeRefreshLayout>(R.id.homeScreenSwipeToRefresh)
        pullToRefresh(refresh)
        // Only calls recorded after the pull are searched, so a match shows that the refresh
        // itself asked for the count.
        awaitValue { Backend.stub.calls().drop(callsBefore).firstOrNull { it.startsWith("GET Clubs/WhoIsInCount") } }
        // the who's-in count comes with the dashboard's refresh
        awaitValue { text(R.id.peopleValue).takeIf { it.startsWith("37 / 120") } }
    }

    // What the layout calls when the member pulls the dashboard down
    private fun pullToRefresh(layout: SwipeRefreshLayout) =
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()

    companion object {
        // Reads Backend.stub once before the class's tests, so whatever its first access sets up
        // is done before the test signs in.
        @BeforeClass @JvmStatic fun backend() { Backend.stub }
    }
}
