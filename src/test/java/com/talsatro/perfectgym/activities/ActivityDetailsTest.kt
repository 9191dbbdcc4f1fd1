/*
 * Opens an activity from the profile's timeline and checks that its details show the distance. It
 * then removes the activity through the confirmation dialog and waits until the backend's timeline
 * row is marked deleted.
 */
package com.talsatro.perfectgym.activities

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.awaitValue
import com.talsatro.perfectgym.data.UnitSystem
import com.talsatro.perfectgym.nextActivity
import com.talsatro.perfectgym.profile.Backend
import com.talsatro.perfectgym.profile.clickInNewDialog
import com.talsatro.perfectgym.profile.open
import com.talsatro.perfectgym.profile.openProfile
import com.talsatro.perfectgym.profile.texts
import com.talsatro.perfectgym.units.formatDistance
import com.talsatro.perfectgym.util.getScreen
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActivityDetailsTest {

    @Test
    fun `an activity's details show its stats and deleting it removes it at the club API`() {
        val activities = openProfile().open(R.id.activitiesSection)
        val timeline = activities.findViewById<RecyclerView>(R.id.activitiesView)
        // Formatted by the app's own metric formatter, so the match follows the app's rounding and
        // unit text rather than a hand-written string.
        val distance = 5200.0.formatDistance(UnitSystem.METRIC)
        // Looks for a row that shows that distance and has a text ending in Strava; awaitValue
        // retries until such a row is laid out, then taps it.
        awaitValue { (0 until timeline.childCount).map(timeline::getChildAt).firstOrNull { distance in it.texts() && it.texts().any { text -> text.endsWith("Strava") } } }.performClick()
        val details = nextActivity()!!
        assertEquals(Screen.ACTIVITY_DETAILS, details.getScreen())
        awaitValue { details.window.decorView.texts().takeIf { distance in it } }

        clickInNewDialog(R.id.confirmButton) { details.findViewById<View>(R.id.activityDetailsRemoveButton).performClick() }
        // The row with id 1 in the backend's timeline table must end with isDeleted true.
        awaitValue { Backend.stub.rows("timeline").first { (it["id"] as Number).toInt() == 1 }.takeIf { it["isDeleted"] == true } }
    }

    companion object {
        /**
         * Reads Backend.stub before any test of the class runs.
         */
        @BeforeClass @JvmStatic fun backend() { Backend.stub }
    }
}
