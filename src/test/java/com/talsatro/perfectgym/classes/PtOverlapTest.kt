/*
 * Books a class two days ahead that overlaps a booked personal training session. The overlap
 * dialog offers to cancel the session, the test confirms that cancellation, and then it takes
 * whichever summary dialog appears. It must be the success one; the error dialog's description is
 * printed when it is not. Finally it polls the database until no open session remains.
 */
package com.talsatro.perfectgym.classes

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.appresult.DbLoadResult
import com.talsatro.perfectgym.awaitValue
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import android.widget.TextView
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PtOverlapTest {

    /**
     * Null when the stream's first result is not a success; otherwise true only when every session
     * is completed, cancelled or deleted.
     */
    private fun noUpcomingPtBooking(): Boolean? =
        (DI.providePerfectGymDb().personalTrainingBookingsS().blockingFirst() as? DbLoadResult.Success)?.data
            ?.none { !it.isCompleted && !it.isCanceled && !it.isDeleted }

    @Test
    fun `booking a class that overlaps a booked PT session offers to cancel the session first`() {
        val schedule = openSchedule()
        schedule.selectDay(2)
        awaitValue { schedule.rows().firstOrNull { it.text(R.id.classesNameView) == "Pilates Core" && it.text(R.id.classesTimeView) == "12:30" } }
            .click(R.id.signUpForClassesButton)
        // The overlap dialog is told apart by its cancel button text, because its title is not
        // used here.
        awaitValue { shownDialogWith(R.string.android_dialog_pt_overlapping_pt_button_cancel) }
            .click(R.id.cancelButton)
        awaitDialog(R.string.android_dialog_pt_booking_cancel_confirmation_title).click(R.id.confirmButton)
        // setOf keeps insertion order, so first() below is the success title and the error title
        // only lets the wait end.
        val summaries = setOf(R.string.android_dialog_pt_booking_cancel_summary_success_title, R.string.android_dialog_booking_error_title).map { DI.translate(it) }
        val summary = awaitValue { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<TextView>(R.id.titleView)?.text?.toString() in summaries } }
        // The description is the assertion message, so an error summary shows its reason on
        // failure.
        assertEquals(summary.findViewById<TextView>(R.id.descriptionView).text.toString(),
            summaries.first(), summary.findViewById<TextView>(R.id.titleView).text.toString())
        awaitValue { noUpcomingPtBooking()?.takeIf { it } }
    }
}
