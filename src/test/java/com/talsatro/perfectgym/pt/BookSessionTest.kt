package com.talsatro.perfectgym.pt

import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.awaitValue
import com.talsatro.perfectgym.nextActivity
import com.talsatro.perfectgym.util.getScreen
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BookSessionTest {

    companion object {
        lateinit var standIn: perfectgym.backend.BackendStub
        @JvmStatic @BeforeClass fun start() { standIn = startStandIn() }
    }

    @Test
    fun `a member books a free slot of a trainer after confirming it`() {
        val (_, slots) = openTrainerSlots()
        val before = standIn.rows("ptBookings").size
        slots.first { it.findViewById<android.view.View>(R.id.trainingTimeView) != null }.performClick()
        val trainings = nextActivity()!!
        assertEquals(Screen.PT_TRAININGS, trainings.getScreen())
        val items = trainings.list(R.id.trainingsRecycler).awaitItems(1)
        println("TRAININGS " + items.map { it.texts() })
        items.first { "Personal training 60 min" in it.texts() }.findViewById<android.view.View>(R.id.bookTrainingButton).performClick()
        awaitDialog(trainings.getString(R.string.android_dialog_pt_booking_confirmation_sign_up_title)).click(R.id.confirmButton)
        awaitDialog(trainings.getString(R.string.android_dialog_pt_booking_success_title))
        awaitValue { standIn.rows("ptBookings").size.takeIf { it == before + 1 } }
    }
}
