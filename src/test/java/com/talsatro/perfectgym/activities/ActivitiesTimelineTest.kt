/*
 * Opens the activities timeline from the profile and waits for the seeded entries. It then taps
 * the first activity type in the filter screen, saves, and waits until the timeline shrinks.
 */
package com.talsatro.perfectgym.activities

import androidx.recyclerview.widget.RecyclerView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.awaitValue
import com.talsatro.perfectgym.nextActivity
import com.talsatro.perfectgym.profile.open
import com.talsatro.perfectgym.profile.openProfile
import com.talsatro.perfectgym.util.getScreen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ActivitiesTimelineTest {

    @Test
    fun `the timeline lists the member's activities by day, and the filter leaves out an unchecked type`() {
        val activities = openProfile().open(R.id.activitiesSection)
        val timeline = activities.findViewById<RecyclerView>(R.id.activitiesView)
        // four activities on four days, each under its day's header
        awaitValue { timeline.adapter!!.itemCount.takeIf { it == 8 } }

        shadowOf(activities).clickMenuItem(R.id.show_activities_filter_action)
        val filter = nextActivity()!!
        assertEquals(Screen.ACTIVITIES_FILTER, filter.getScreen())
        val types = filter.findViewById<RecyclerView>(R.id.activitiesFilterRecycler)
        // Tapping the first row unchecks its type; awaitValue keeps running the main looper until
        // the recycler has laid that row out.
        awaitValue { types.getChildAt(0) }.performClick()
        filter.findViewById<android.view.View>(R.id.activitiesFilterSaveButton).performClick()
        // The count drops by two: with one activity per day, leaving one activity out also leaves
        // out its day's header.
        awaitValue { timeline.adapter!!.itemCount.takeIf { it == 6 } }
    }
}
