package com.talsatro.perfectgym.classes

import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.awaitValue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BookClassTest {

    @Test
    fun `a member books a class from the schedule, sees the summary and is offered reminders`() {
        val schedule = openSchedule()
        // Counted before booking, so the booking must add exactly one.
        val before = activeBookings().size
        // the schedule holds today's and tomorrow's classes: tomorrow's Spin Class can't start while the test books it
        // (today's 18:00 one can, and the club API then refuses it as started)
        schedule.rows().last { it.text(R.id.classesNameView) == "Spin Class" && it.shows(R.id.signUpForClassesButton) }
            .click(R.id.signUpForClassesButton)
        // Two dialogs come in turn: confirm the booking, then close the success message.
        awaitDialog(R.string.android_dialog_booking_confirmation_sign_up_title).click(R.id.confirmButton)
        awaitDialog(R.string.android_dialog_booking_success_sign_up_title).click(R.id.confirmButton)
        awaitValue { activeBookings().takeIf { it.size == before + 1 } }
        // The reminders dialog must come after the success dialog is closed.
        awaitDialog(R.string.android_class_reminders_dialog_title)
    }
}
