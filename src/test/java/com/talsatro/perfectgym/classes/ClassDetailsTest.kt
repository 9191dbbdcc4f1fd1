/*
 * Opens the schedule's first Spin Class row and checks its details box. The time must match the
 * row, the club and zone names are fixed, and the trainer name must not be blank. The test then
 * taps the favourite star and polls the favourites table until class type 2 appears.
 */
package com.talsatro.perfectgym.classes

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.awaitValue
import com.talsatro.perfectgym.appresult.DbLoadResult
import com.talsatro.perfectgym.upTo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClassDetailsTest {

    /**
     * Reads only the stream's first emission; a non-success result or empty data gives an empty
     * set, and deleted favourites are dropped.
     */
    private fun favouriteClassTypes(): Set<Long> =
        (DI.providePerfectGymDb().favouriteClassesS().blockingFirst() as? DbLoadResult.Success)?.data
            ?.filter { !it.isDeleted }?.map { it.classTypeId }?.toSet().orEmpty()

    @Test
    fun `a class's details show its time, club, zone and trainer, and its star makes the class type a favourite`() {
        val schedule = openSchedule()
        val row = schedule.rows().first { it.text(R.id.classesNameView) == "Spin Class" }
        // Taken from the schedule row before leaving it, so the details time is checked against
        // what the list showed.
        val time = row.text(R.id.classesTimeView)
        row.performClick()
        val details = emptyList<android.app.Activity>().upTo(Screen.CLASSES_DETAILS)
        val box = details.findViewById<android.view.View>(R.id.classesDetailsBox)
        awaitValue { box.text(R.id.classesDetailsBoxClassName).takeIf { it == "Spin Class" } }
        assertEquals(
            listOf(time, "Example Fitness Riverside", "Cycling room"),
            listOf(box.text(R.id.classesDetailsBoxTime), box.text(R.id.classesDetailsBoxClubName), box.text(R.id.classesDetailsBoxClubZoneName))
        )
        // Only non-blank is required, because the trainer name may fill in after the class name.
        awaitValue { box.text(R.id.classesDetailsBoxTrainerName).takeIf { it.isNotBlank() } }

        box.click(R.id.classesDetailsBoxIsFavourite)
        // The star writes to the database asynchronously, so the set is re-read until it holds the
        // id.
        awaitValue { favouriteClassTypes().takeIf { 2L in it } }
    }
}
