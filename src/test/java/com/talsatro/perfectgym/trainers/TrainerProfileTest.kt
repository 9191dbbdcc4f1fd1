package com.talsatro.perfectgym.trainers

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
import perfectgym.backend.BackendStub

@RunWith(RobolectricTestRunner::class)
class TrainerProfileTest {

    companion object {
        lateinit var backend: BackendStub

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = BackendStub.start().also { System.setProperty("perfectgym.apiUrl", it.url()) }
        }
    }

    @Test
    fun `a club's trainer shows the profile from the stand-in and becomes a favourite`() {
        val details = openClubDetails()
        details.findViewById<RecyclerView>(R.id.trainersView).items(3).first().performClick()
        val profile = nextActivity()!!
        assertEquals(Screen.TRAINER_DETAILS, profile.getScreen())
        assertEquals("Anna N.", awaitValue { profile.findViewById<TextView>(R.id.trainerNameView).text.toString().takeIf { it.isNotEmpty() } })
        assertEquals("Yoga & Pilates instructor", profile.findViewById<TextView>(R.id.trainerPositionView).text.toString())
        println("DBG " + profile.findViewById<TextView>(R.id.trainerDescriptionView).text)

        shadowOf(profile).clickMenuItem(R.id.favouriteAction)
        awaitValue { backend.rows("favouriteInstructors").any { (it["instructorId"] as Number).toLong() == 1L && it["isDeleted"] != true }.takeIf { it } }
    }
}
