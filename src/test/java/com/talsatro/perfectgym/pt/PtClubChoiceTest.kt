package com.talsatro.perfectgym.pt

import android.widget.TextView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.awaitValue
import com.talsatro.perfectgym.nextActivity
import com.talsatro.perfectgym.util.getScreen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PtClubChoiceTest {

    @Test
    fun `the member chooses another club for PT and the trainers list shows that club's trainers`() {
        val trainers = openFromHomePtTile(booked = false)
        val clubName = trainers.findViewById<TextView>(R.id.trainersClubName)
        awaitValue { clubName.text.toString().takeIf { it == "Example Fitness Downtown" } }
        trainers.list(R.id.trainersList).awaitItems(2)

        clubName.performClick()
        val filter = nextActivity()!!
        assertEquals(Screen.PT_TRAINERS_FILTER, filter.getScreen())
        filter.list(R.id.clubListViewRecyclerView).awaitItems(3).first { "Example Fitness Airport" in it.texts() }
            .findViewById<android.view.View>(R.id.clubItem).performClick()

        awaitValue { filter.isFinishing.takeIf { it } }
        awaitValue { clubName.text.toString().takeIf { it == "Example Fitness Airport" } }
        val shown = awaitValue { trainers.list(R.id.trainersList).awaitItems(1).map { it.texts() }.takeIf { it.size == 1 } }
        assertEquals("Tomasz Z.", shown.single().first())
    }
}
