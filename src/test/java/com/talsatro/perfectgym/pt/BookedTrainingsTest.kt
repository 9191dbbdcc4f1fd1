package com.talsatro.perfectgym.pt

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.awaitValue
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BookedTrainingsTest {

    companion object {
        lateinit var standIn: perfectgym.backend.BackendStub
        @JvmStatic @BeforeClass fun start() { standIn = startStandIn() }
    }

    @Test
    fun `the member's booked sessions show by day, refresh, and one is cancelled after confirming`() {
        val screen = openFromHomePtTile(booked = true)
        val list = screen.list(R.id.bookedTrainingsList)
        // Waits for the first load so the refresh below acts on a filled list.
        list.awaitItems(2)
        // Calls the refresh listener straight away, as a finished pull gesture does.
        screen.findViewById<SwipeRefreshLayout>(R.id.bookedTrainingsSwipeToRefresh).pull()
        val items = list.awaitItems(2)
        // The first item is a day header, and the session follows at index 1.
        assertTrue(items[0].findViewById<View>(R.id.weekDayView) != null)
        assertTrue("Personal training 60 min" in items[1].texts())

        items[1].findViewById<View>(R.id.cancelBookingButton).performClick()
        awaitDialog(screen.getString(R.string.android_dialog_pt_booking_cancel_confirmation_title)).click(R.id.confirmButton)
        awaitDialog(screen.getString(R.string.android_dialog_pt_booking_cancel_summary_success_title))
        awaitValue { standIn.rows("ptBookings").firstOrNull { it["isCanceled"] == true } }
        // awaitItems(0) accepts any number of children, even none. The outer wait repeats until no
        // item shows the session.
        awaitValue { list.awaitItems(0).none { "Personal training 60 min" in it.texts() }.takeIf { it } }
    }
}
