/*
 * Opens the first Spin Class from the schedule, then its details and the participants list. It
 * waits for a participant row with a given name, taps its Instagram button, and checks that the
 * started activity is a view intent for that participant's profile URL. Each screen is reached
 * with upTo from an empty list.
 */
package com.talsatro.perfectgym.classes

import android.app.Activity
import android.content.Intent
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.awaitValue
import com.talsatro.perfectgym.upTo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ParticipantsTest {

    @Test
    fun `a class's participants are listed and a participant's Instagram link opens in the browser`() {
        openSchedule().rows().first { it.text(R.id.classesNameView) == "Spin Class" }.performClick()
        emptyList<Activity>().upTo(Screen.CLASSES_DETAILS).findViewById<android.view.View>(R.id.classesDetailsParticipantsInfo).performClick()
        val participants = emptyList<Activity>().upTo(Screen.CLASSES_PARTICIPANTS)
        // Rows are re-laid out on each poll, so a participant loaded late is still found; a
        // missing name keeps the wait going.
        val iga = awaitValue {
            participants.rows(R.id.classesParticipantsRecycler, R.id.classesParticipantName).firstOrNull { it.text(R.id.classesParticipantName) == "Iga" }
        }
        iga.click(R.id.instagramButton)
        val browser = awaitValue { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, browser.action)
        // The URL is compared as an exact string, so a trailing slash or a changed handle fails.
        assertEquals("https://www.instagram.com/iga.trains/", browser.dataString)
    }
}
