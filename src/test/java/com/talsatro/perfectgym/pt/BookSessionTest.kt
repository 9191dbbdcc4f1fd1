/*
 * Books a personal training session end to end. The test opens Marek K.'s slots, picks the first
 * time slot and books the 60 min product through the confirm and success dialogs. It then checks
 * that one booking row was added. A second slot's booking then ends at the buy-product dialog with
 * no new row, because that session was the member's last.
 */
package com.talsatro.perfectgym.pt

import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.awaitValue
import com.talsatro.perfectgym.idleMain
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
    fun `a member books a free slot of a trainer after confirming it, then has no session left for the next slot`() {
        val (trainer, slots) = openTrainerSlots()
        val before = standIn.rows("ptBookings").size
        // Only slot items with a time view are tapped; other items in the list carry no
        // trainingTimeView.
        slots.first { it.findViewById<android.view.View>(R.id.trainingTimeView) != null }.performClick()
        val trainings = nextActivity()!!
        assertEquals(Screen.PT_TRAININGS, trainings.getScreen())
        val items = trainings.list(R.id.trainingsRecycler).awaitItems(1)
        items.first { "Personal training 60 min" in it.texts() }.findViewById<android.view.View>(R.id.bookTrainingButton).performClick()
        awaitDialog(trainings.getString(R.string.android_dialog_pt_booking_confirmation_sign_up_title)).click(R.id.confirmButton)
        awaitDialog(trainings.getString(R.string.android_dialog_pt_booking_success_title)).click(R.id.confirmButton)
        awaitValue { standIn.rows("ptBookings").size.takeIf { it == before + 1 } }

        // That was the member's last 60 min session: the next slot offers to buy sessions
        trainings.onBackPressed()
        // Runs pending main-thread work so the trainer screen is back in front before its list is
        // read.
        idleMain()
        // Index 1 of the time-slot items is the second free slot, a different one from the slot
        // just booked.
        trainer.list(R.id.slots_list).awaitItems(2).filter { it.findViewById<android.view.View>(R.id.trainingTimeView) != null }[1].performClick()
        val next = nextActivity()!!
        next.list(R.id.trainingsRecycler).awaitItems(1).first { "Personal training 60 min" in it.texts() }
            .findViewById<android.view.View>(R.id.bookTrainingButton).performClick()
        awaitDialog(next.getString(R.string.android_dialog_pt_booking_confirmation_sign_up_title)).click(R.id.confirmButton)
        awaitDialog(next.getString(R.string.android_dialog_pt_buy_product_title))
        // The buy-product offer comes instead of a booking, so the count stays one above the
        // start.
        assertEquals(before + 1, standIn.rows("ptBookings").size)
    }
}
