package com.talsatro.perfectgym.pt

import android.app.Activity
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.awaitValue
import com.talsatro.perfectgym.classes.click
import com.talsatro.perfectgym.classes.openSchedule
import com.talsatro.perfectgym.classes.rows
import com.talsatro.perfectgym.classes.selectDay
import com.talsatro.perfectgym.classes.shownDialogWith
import com.talsatro.perfectgym.classes.text
import com.talsatro.perfectgym.upTo
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CancelFromClassDetailsTest {

    companion object {
        lateinit var standIn: perfectgym.backend.BackendStub
        @JvmStatic @BeforeClass fun start() { standIn = startStandIn() }
    }

    @Test
    fun `signing up on a class's details at the time of a booked session cancels that session after confirming, then books the class`() {
        val schedule = openSchedule()
        schedule.selectDay(2)
        // The wait ends on the row matching both name and time, and the click goes to that row.
        awaitValue { schedule.rows().firstOrNull { it.text(R.id.classesNameView) == "Pilates Core" && it.text(R.id.classesTimeView) == "12:30" } }
            .performClick()
        // The class details are reached from the schedule's click, and upTo waits for that screen.
        val details = emptyList<Activity>().upTo(Screen.CLASSES_DETAILS)
        // Waits until the sign-up button is shown, which it is only once the details have loaded.
        awaitValue { details.findViewById<android.view.View>(R.id.classesDetailsBoxSignUpButton).takeIf { it.isShown } }.performClick()
        // The overlap dialog is found by its cancel-session button text, and its cancel button is
        // tapped.
        awaitValue { shownDialogWith(R.string.android_dialog_pt_overlapping_pt_button_cancel) }.click(R.id.cancelButton)
        awaitDialog(details.getString(R.string.android_dialog_pt_booking_cancel_confirmation_title)).click(R.id.confirmButton)
        awaitDialog(details.getString(R.string.android_dialog_pt_booking_cancel_summary_success_title)).click(R.id.confirmButton)
        // The cancelled row supplies the booking id checked against the app model below.
        val cancelled = awaitValue { standIn.rows("ptBookings").firstOrNull { it["isCanceled"] == true } }

        // The cancelled session leaves the member's booked sessions, so the class is booked without the overlap offer
        val bookingId = (cancelled["id"] as Number).toLong()
        // Without this wait the second sign-up could still see the cancelled session and show the
        // overlap offer again.
        awaitValue { DI.provideAppModel().output.bookedPt.upcomingBookedTrainingS.blockingFirst().none { it.bookingId == bookingId }.takeIf { it } }
        details.findViewById<android.view.View>(R.id.classesDetailsBoxSignUpButton).performClick()
        // The plain class booking confirmation shows, and no overlap dialog comes first.
        awaitDialog(details.getString(R.string.android_dialog_booking_confirmation_sign_up_title))
    }
}
