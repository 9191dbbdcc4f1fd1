/*
 * Checks that a trainer's free slots come from the club API: at least one slot names Example
 * Fitness Downtown.
 */
package com.talsatro.perfectgym.pt

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TrainerSlotsTest {

    @Test
    fun `a trainer of the member's club shows the free slots the club API offers`() {
        val (_, slots) = openTrainerSlots()
        assertTrue(slots.any { "Example Fitness Downtown" in it.texts() })
    }
}
