package com.talsatro.perfectgym.pt

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.awaitValue
import com.talsatro.perfectgym.nextActivity
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class OverlappingSessionTest {

    companion object {
        lateinit var standIn: perfectgym.backend.BackendStub
        @JvmStatic @BeforeClass fun start() { standIn = startStandIn() }
    }

    @Test
    fun `a slot at the time of the member's booked session offers to cancel that session, and accepting cancels it`() {
        val trainers = openFromHomePtTile(booked = false)
        // Another trainer than the one of the booked session, so the clash comes from the time
        // alone.
        trainers.list(R.id.trainersList).awaitItems(2).first { "Tomasz Z." in it.texts() }.performClick()
        val trainer = nextActivity()!!
        // The pull fetches the slots before the list is read.
        trainer.findViewById<SwipeRefreshLayout>(R.id.swipeToRefresh).pull()
        // In two days 12:30: the member's session with Marek K. runs 12:00-13:00 then
        awaitValue { trainer.list(R.id.slots_list).awaitItems(1).firstOrNull { "12:30" in it.texts() } }.performClick()
        nextActivity()!!.list(R.id.trainingsRecycler).awaitItems(1).first { "Personal training 60 min" in it.texts() }
            .findViewById<View>(R.id.bookTrainingButton).performClick()
        // The cancel button's text, in the app's language, is used to find the dialog.
        val cancelFirst = DI.translate(R.string.android_dialog_pt_overlapping_pt_button_cancel)
        // The dialog must name the booked session and offer the cancel button. Only the last shown
        // dialog with both passes, so an earlier dialog cannot match.
        awaitValue { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && "Personal training 60 min" in it.window!!.decorView.texts().joinToString() && cancelFirst in it.window!!.decorView.texts() } }
            .click(R.id.cancelButton)
        awaitDialog(trainer.getString(R.string.android_dialog_pt_booking_cancel_confirmation_title)).click(R.id.confirmButton)
        // Accepting and confirming leaves a booking row marked cancelled.
        awaitValue { standIn.rows("ptBookings").firstOrNull { it["isCanceled"] == true } }
    }
}
