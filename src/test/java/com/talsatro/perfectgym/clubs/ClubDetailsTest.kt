package com.talsatro.perfectgym.clubs

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.awaitValue
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClubDetailsTest {

    @Test
    fun `club details show the stand-in's photos, description, amenities, trainers and class tags, and hand contacts to other apps`() {
        val details = openClubDetails()
        fun list(id: Int, count: Int) = details.findViewById<RecyclerView>(id).items(count)

        assertEquals(2, awaitValue { details.findViewById<RecyclerView>(R.id.photosView).adapter?.itemCount?.takeIf { it == 2 } })
        assertTrue(awaitValue { details.findViewById<View>(R.id.clubAboutView).texts().takeIf { it.isNotEmpty() } }
            .contains("Example Fitness Downtown: gym floor, studios and sauna."))
        assertEquals(listOf("Treadmill", "12"), list(R.id.equipmentView, 3).first().texts())
        assertEquals(listOf("Anna N.", "Marek K.", "Tomasz Z."), list(R.id.trainersView, 3).map { it.texts().first() })
        assertTrue(list(R.id.classesView, 2).size >= 2)

        val dial = Intent(Intent.ACTION_DIAL, Uri.parse("tel:+48 22 000 00 01"))
        val mail = Intent(Intent.ACTION_SEND).setType("text/plain")
        val directions = Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=52.2297,21.0122")).setPackage("com.google.android.apps.maps")
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("https://facebook.example.test/examplefitness-1"))
        listOf(dial, mail, directions, web).forEach(::installHandlerOf)

        val contact = list(R.id.contactsView, 1).first()
        contact.findViewById<View>(R.id.contactPhone).performClick()
        assertTrue(dial.filterEquals(nextStartedIntent()))
        contact.findViewById<View>(R.id.contactEmail).performClick()
        assertArrayEquals(arrayOf("reception1@example.com"), nextStartedIntent().getStringArrayExtra(Intent.EXTRA_EMAIL))
        details.findViewById<View>(R.id.navigateView).performClick()
        assertTrue(directions.filterEquals(nextStartedIntent()))
        list(R.id.urlsIconsView, 3).first().performClick()
        assertTrue(web.filterEquals(nextStartedIntent()))
    }
}
