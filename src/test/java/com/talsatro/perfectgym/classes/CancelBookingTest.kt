/*
 * Opens the schedule and takes the first active booking from the database. It cancels the first
 * row that shows a cancel button, going through the confirmation and success dialogs. Then it
 * waits until that booking's id is no longer active.
 */
package com.talsatro.perfectgym.classes

import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.awaitValue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CancelBookingTest {

    @Test
    fun `a member cancels a booked class from the schedule`() {
        val schedule = openSchedule()
        val booked = awaitValue { activeBookings().firstOrNull() }
        schedule.rows().first { it.shows(R.id.cancelBookingButton) }.click(R.id.cancelBookingButton)
        awaitDialog(R.string.android_dialog_booking_confirmation_cancellation_title).click(R.id.confirmButton)
        awaitDialog(R.string.android_dialog_booking_success_cancellation_title)
        // none() turns true once the booking is gone; takeIf maps false to null so the wait
        // continues.
        awaitValue { activeBookings().none { it.id == booked.id }.takeIf { it } }
    }
}
