/*
 * Checks that a PT slot overlapping a booked class offers to cancel the class first. The test
 * switches the PT club to Example Fitness Airport and opens Tomasz Z.'s slots. It then books the
 * 60 min product on the second item. The overlap dialog must show the cancel button and mention
 * Yoga Flow.
 */
package com.talsatro.perfectgym.pt

import android.view.View
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.awaitValue
import com.talsatro.perfectgym.nextActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class OverlappingSlotTest {

    /**
     * Returns the last shown dialog with a text view whose text equals the given one exactly,
     * waiting until one appears.
     */
    private fun awaitDialogButton(text: String): android.app.Dialog = awaitValue {
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.window!!.decorView.texts().contains(text) }
    }

    @Test
    fun `a slot at the time of the member's booked class offers to cancel that class first`() {
        val trainers = openFromHomePtTile(booked = false)
        // The club name opens the club list, where Airport is chosen for PT.
        trainers.findViewById<TextView>(R.id.trainersClubName).performClick()
        nextActivity()!!.list(R.id.clubListViewRecyclerView).awaitItems(3).first { "Example Fitness Airport" in it.texts() }
            .findViewById<View>(R.id.clubItem).performClick()
        // singleOrNull matches only while exactly one item shows Tomasz Z.
        awaitValue { trainers.list(R.id.trainersList).awaitItems(1).singleOrNull { "Tomasz Z." in it.texts() } }.performClick()
        val trainer = nextActivity()!!
        trainer.findViewById<SwipeRefreshLayout>(R.id.swipeToRefresh).pull()
        // Tomorrow 07:00: the member's booked class starts then
        trainer.list(R.id.slots_list).awaitItems(2)[1].performClick()
        val trainings = nextActivity()!!
        trainings.list(R.id.trainingsRecycler).awaitItems(1).first { "Personal training 60 min" in it.texts() }
            .findViewById<View>(R.id.bookTrainingButton).performClick()
        // The overlap offer is found by its cancel-first button text.
        val offer = awaitDialogButton(DI.translate(R.string.android_dialog_pt_overlapping_pt_button_cancel))
        // The offer names the overlapping class by a substring of some text view.
        assertTrue(offer.window!!.decorView.texts().any { "Yoga Flow" in it })
    }
}
