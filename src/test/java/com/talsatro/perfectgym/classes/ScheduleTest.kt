/*
 * Opens the schedule and checks the row states for several class names: a Yoga Flow row with a
 * cancel button, HIIT rows marked full without a sign-up button, and Zumba rows showing
 * standby-only spots. It then types a lowercase query into the search view and waits until only
 * Pilates Core rows remain.
 */
package com.talsatro.perfectgym.classes

import android.widget.SearchView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.awaitValue
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScheduleTest {

    @Test
    fun `the schedule shows the week's classes booked, full and on standby, and searches them by name`() {
        val schedule = openSchedule()
        val rows = schedule.rows()
        assertTrue(rows.any { it.text(R.id.classesNameView) == "Yoga Flow" && it.shows(R.id.cancelBookingButton) })
        assertTrue(rows.filter { it.text(R.id.classesNameView) == "HIIT" }.all { it.shows(R.id.classesFullView) && !it.shows(R.id.signUpForClassesButton) })
        assertTrue(rows.filter { it.text(R.id.classesNameView) == "Zumba" }.all { it.shows(R.id.classesOnlyStandbySpotsView) })

        // Passing false only sets the text without submitting, so the list must filter as the
        // query changes.
        schedule.findViewById<SearchView>(R.id.searchView).setQuery("pilates", false)
        // isNotEmpty keeps an empty result from passing all() vacuously.
        awaitValue { schedule.rows().takeIf { found -> found.isNotEmpty() && found.all { it.text(R.id.classesNameView) == "Pilates Core" } } }
    }
}
