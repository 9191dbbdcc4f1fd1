/*
 * Moves the schedule two days ahead and books a Zumba row that shows only standby spots. This goes
 * through the reservation confirmation and success dialogs rather than the sign-up ones. The test
 * then waits until the database holds a booking flagged as standby.
 */
package com.talsatro.perfectgym.classes

import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.awaitValue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StandbyBookingTest {

    @Test
    fun `booking a full class with a standby list puts the member on it`() {
        val schedule = openSchedule()
        schedule.selectDay(2)
        awaitValue { schedule.rows().firstOrNull { it.text(R.id.classesNameView) == "Zumba" && it.shows(R.id.classesOnlyStandbySpotsView) } }
            .click(R.id.signUpForClassesButton)
        awaitDialog(R.string.android_dialog_booking_confirmation_reservation_title).click(R.id.confirmButton)
        awaitDialog(R.string.android_dialog_booking_success_reservation_title)
        // Any standby booking ends the wait; it is not tied to the Zumba row's id.
        awaitValue { activeBookings().firstOrNull { it.isStandby } }
    }
}
