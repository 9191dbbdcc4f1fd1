package com.talsatro.perfectgym.pt

import com.talsatro.perfectgym.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BookedTrainingsTest {

    @Test
    fun `the member's booked sessions show grouped by day`() {
        val screen = openFromHomePtTile(booked = true)
        val items = screen.list(R.id.bookedTrainingsList).awaitItems(2)
        println("ITEMS " + items.map { it.texts() })
        assertTrue(items[1].texts().contains("Personal training 60 min"))
    }
}
