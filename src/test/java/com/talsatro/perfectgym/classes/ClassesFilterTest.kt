/*
 * Filters the schedule through the filter screen, opened from the schedule's menu. The test waits
 * for three club rows and clicks the all-or-none button twice, checking that each click moves the
 * checked count to 0 or 3. It then clears every club, checks only one, clicks the classes item and
 * saves. It waits until every schedule row left is that club's Yoga Flow or Pilates Core.
 */
package com.talsatro.perfectgym.classes

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.awaitValue
import com.talsatro.perfectgym.idleMain
import com.talsatro.perfectgym.upTo
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ClassesFilterTest {

    @Test
    fun `a member filters the schedule to one club and favourite classes`() {
        val schedule = openSchedule()
        shadowOf(schedule).clickMenuItem(R.id.show_classes_filter_action)
        val filter = emptyList<Activity>().upTo(Screen.CLASSES_FILTER)
        fun clubs() = filter.rows(R.id.classesFilterRecycler, R.id.clubNameView)
        // The names of the club rows whose checkbox is ticked, in list order.
        fun checked() = clubs().filter { it.findViewById<CheckBox>(R.id.checkboxView).isChecked }.map { it.text(R.id.clubNameView) }
        awaitValue { clubs().takeIf { it.size == 3 } }
        val allOrNone = filter.findViewById<View>(R.id.allClubsButton)
        // check all / none toggles between every club and no club
        repeat(2) {
            val before = checked().size
            allOrNone.performClick()
            // Example: starting at 3 checked, the first click must reach 0 and the second 3; a
            // count that has not changed keeps the wait going.
            awaitValue { checked().size.takeIf { it != before && (it == 0 || it == 3) } }
            Thread.sleep(400)
        }
        // After two toggles the count is back to 0 or 3, so one more click is needed only when all
        // clubs are checked.
        if (checked().isNotEmpty()) allOrNone.performClick()
        awaitValue { checked().takeIf { it.isEmpty() } }
        clubs().first { it.text(R.id.clubNameView) == "Example Fitness Downtown" }.click(R.id.checkboxView)
        // The list must be exactly one name, so any other club still ticked keeps the wait going.
        awaitValue { checked().takeIf { it == listOf("Example Fitness Downtown") } }
        filter.findViewById<View>(R.id.classesItem).performClick()
        idleMain()
        filter.findViewById<View>(R.id.saveFiltersBtn).performClick()

        awaitValue {
            // isNotEmpty is required because all() on an empty list is true and would pass before
            // the schedule reloads.
            schedule.rows().takeIf { rows ->
                rows.isNotEmpty() && rows.all {
                    it.text(R.id.clubNameView) == "Example Fitness Downtown" && it.text(R.id.classesNameView) in setOf("Yoga Flow", "Pilates Core")
                }
            }
        }
    }
}
