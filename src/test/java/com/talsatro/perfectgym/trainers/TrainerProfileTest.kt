/*
 * Starts its own backend before the tests and publishes its URL in the perfectgym.apiUrl system
 * property. The test then opens club details, taps the first trainer row and checks the trainer
 * screen's name, position and description. Tapping the favourite action twice must add and then
 * remove the favourite at the backend. Meanwhile the action's title switches between remove and
 * add.
 */
package com.talsatro.perfectgym.trainers

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.awaitValue
import com.talsatro.perfectgym.clubs.items
import com.talsatro.perfectgym.clubs.openClubDetails
import com.talsatro.perfectgym.nextActivity
import com.talsatro.perfectgym.util.getScreen
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenu
import perfectgym.backend.BackendStub

@RunWith(RobolectricTestRunner::class)
class TrainerProfileTest {

    companion object {
        lateinit var backend: BackendStub

        @BeforeClass @JvmStatic
        fun startBackend() {
            // This runs once, before any test of the class, so the property is set ahead of the
            // app's first screen.
            backend = BackendStub.start().also { System.setProperty("perfectgym.apiUrl", it.url()) }
        }
    }

    @Test
    fun `a club's trainer shows the profile from the stand-in and becomes a favourite, then no longer`() {
        val details = openClubDetails()
        details.findViewById<RecyclerView>(R.id.trainersView).items(3).first().performClick()
        val profile = nextActivity()!!
        assertEquals(Screen.TRAINER_DETAILS, profile.getScreen())
        // Awaiting a non-empty name lets the screen fill in before the position and description
        // are read directly.
        assertEquals("Anna N.", awaitValue { profile.findViewById<TextView>(R.id.trainerNameView).text.toString().takeIf { it.isNotEmpty() } })
        assertEquals("Yoga & Pilates instructor", profile.findViewById<TextView>(R.id.trainerPositionView).text.toString())
        assertEquals("Ten years of teaching yoga.", profile.findViewById<TextView>(R.id.trainerDescriptionView).text.toString())

        val menu = shadowOf(profile)
        // the toolbar's menu as the screen builds it (its onCreateOptionsMenu leaves the shadow's menu unset)
        fun favouriteTitle() = RoboMenu(profile).also { profile.onCreateOptionsMenu(it); profile.onPrepareOptionsMenu(it) }
            .findItem(R.id.favouriteAction).title.toString()
        // A favourite counts only while its row for instructor 1 is not marked deleted, so a
        // removal may leave the row in place.
        fun isFavouriteInBackend() = backend.rows("favouriteInstructors").any { (it["instructorId"] as Number).toLong() == 1L && it["isDeleted"] != true }
        menu.clickMenuItem(R.id.favouriteAction)
        awaitValue { isFavouriteInBackend().takeIf { it } }

        // A fresh RoboMenu is built for each read, so the title reflects the screen's current
        // favourite state.
        awaitValue { favouriteTitle().takeIf { it == DI.translate(R.string.android_remove_from_favourites) } }
        menu.clickMenuItem(R.id.favouriteAction)
        awaitValue { (!isFavouriteInBackend()).takeIf { it } }
        awaitValue { favouriteTitle().takeIf { it == DI.translate(R.string.android_add_to_favourites) } }
    }
}
