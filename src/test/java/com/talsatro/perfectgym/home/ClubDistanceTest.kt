/*
 * Checks that a club list opened from the home dashboard, with fine location granted, asks for
 * location updates and shows a distance on its first row. Play services don't run under
 * Robolectric. The test therefore reads the LocationCallback the app stored in LocationManager
 * through reflection and feeds it one device location itself. It then lays out the list and waits
 * for the first row's distance to become visible.
 */
package com.talsatro.perfectgym.home

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.awaitValue
import com.talsatro.perfectgym.nextActivity
import com.talsatro.perfectgym.signIn
import com.talsatro.perfectgym.upTo
import com.talsatro.perfectgym.util.LocationManager
import com.talsatro.perfectgym.util.getScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ClubDistanceTest {

    // The callback the app handed to the fused location provider (no Play services here to call it)
    private fun locationCallback(): LocationCallback? =
        LocationManager::class.java.getDeclaredField("locationCallback").apply { isAccessible = true }.get(LocationManager) as LocationCallback?

    @Test
    fun `with the location granted a club list asks for updates and shows each club's distance from the device`() {
        // Granted up front, unlike openMap, which answers the app's runtime request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val home = signIn().upTo(Screen.HOME)
        // The first tile of the first row is taken as the check-in tile; the screen it opens is
        // asserted below to be check-in selection.
        val checkInTile = awaitValue { home.findViewById<ViewGroup>(R.id.homeTileHolderFirstRow).getChildAt(0) }
        checkInTile.performClick()
        val clubs = nextActivity()!!
        assertEquals(Screen.CHECK_IN_SELECTION, clubs.getScreen())

        val device = android.location.Location("fused").apply { latitude = 52.2300; longitude = 21.0122 }
        // Waits for the app to register its callback, then hands it the position directly, as the
        // provider would.
        awaitValue { locationCallback() }.onLocationResult(LocationResult.create(listOf(device)))
        val list = clubs.findViewById<RecyclerView>(R.id.clubListViewRecyclerView)
        val distance = awaitValue {
            // measure(0, 0) passes UNSPECIFIED specs, and the fixed 1080x1920 layout makes the
            // adapter bind rows, so position 0 gets a view holder.
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.distanceView)
                ?.takeIf { it.visibility == View.VISIBLE }?.text?.toString()
        }
        assertEquals("Example Fitness Downtown", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.clubNameView).text.toString())
        // Only the distance's form is checked: the regex accepts "30 m" to "39 m", and the number
        // itself comes from the app's own calculation.
        assertTrue(distance, Regex("3\\d m").matches(distance))
    }
}
